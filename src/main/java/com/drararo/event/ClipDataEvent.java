/*
 * Carries clipboard text; ClipboardManager searches the server with its content.
 */
package com.drararo.event;

public class ClipDataEvent {

    public String content;
}
