/*
 * Marker event; SyncUserInfoManager refetches and stores user info on each post.
 */
package com.drararo.event;

public class SyncUserInfo {
}
