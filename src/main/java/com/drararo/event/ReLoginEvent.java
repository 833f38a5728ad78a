/*
 * Marker event; ReLoginManager clears the stored user and reopens login.
 */
package com.drararo.event;

public class ReLoginEvent {
}
