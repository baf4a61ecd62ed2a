package com.dorrelix.app.mEvents;

/**
 * Posted on RxBus when a booking push arrives: the booking action (e.g. "confirmed", "checkout")
 * and the id of the order it concerns.
 */
public class MyBookingEvent {
    private final String action;
    private final int orderId;

    public MyBookingEvent(String action, int orderId) {
        this.action = action;
        this.orderId = orderId;
    }

    public String getAction() {
        return action;
    }

    public int getorderId() {
        return orderId;
    }
}
