/*
 * Gson target listing cleaning dates and blocked dates, plus a flag for availability today; it has
 * no error or message field.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.BlockedDate;
import com.dorrelix.app.mModels.CleaningDate;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseProfessionalCalendar {
    @SerializedName("cleaning_dates")
    private ArrayList<CleaningDate> cleaningDates;

    @SerializedName("blocked_dates")
    private ArrayList<BlockedDate> blockedDates;

    /**
     * Primitive boolean, so a missing key reads as false, meaning not available.
     */
    @SerializedName("is_available_today")
    private boolean isAvailableToday;

    public boolean isAvailableToday() {
        return isAvailableToday;
    }

    public ArrayList<CleaningDate> getCleaningDates() {
        return cleaningDates;
    }

    public ArrayList<BlockedDate> getBlockedDates() {
        return blockedDates;
    }
}
