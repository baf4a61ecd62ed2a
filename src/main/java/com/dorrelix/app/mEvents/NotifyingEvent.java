/*
 * Wraps one final int value, set at construction and read back unchanged.
 */
package com.dorrelix.app.mEvents;

public class NotifyingEvent {
    private final int data;

    public NotifyingEvent(int data) {
        this.data = data;
    }

    public int getData() {
        return data;
    }
}
