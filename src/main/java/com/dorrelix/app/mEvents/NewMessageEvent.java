/*
 * Wraps one message string in a final field readable through a getter.
 */
package com.dorrelix.app.mEvents;

public class NewMessageEvent {
    private final String data;

    public NewMessageEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
