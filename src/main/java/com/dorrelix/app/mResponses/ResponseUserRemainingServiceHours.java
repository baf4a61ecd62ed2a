/*
 * Read-only holder that Gson fills from a reply with a Boolean error flag, a message,
 * remaining_service_hours as a double and total_bookings as an int. The two numbers are primitives
 * and read 0 when their keys are absent, so a missing value looks like zero.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseUserRemainingServiceHours {

    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("remaining_service_hours")
    private double remainingServiceHours;

    @SerializedName("total_bookings")
    private int totalBookings;

    public ResponseUserRemainingServiceHours() {
    }

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public double getRemainingServiceHours() {
        return remainingServiceHours;
    }

    public int getTotalBookings() {
        return totalBookings;
    }
}
