/*
 * Holds whether a same-day booking is allowed together with an hour value. The two primitives
 * default to false and 0 when their keys are missing.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class SameDayBooking {

    @SerializedName("can_book_same_day")
    private boolean canBookSameDay;

    @SerializedName("can_book_to_hour")
    private int canBookToHour;

    public boolean canBookSameDay() {
        return canBookSameDay;
    }

    public int getCanBookToHour() {
        return canBookToHour;
    }
}
