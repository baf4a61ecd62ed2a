/*
 * Gson target for a list of calendar jobs with an error flag and message.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.CalendarJob;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseProfessionalCalendarJob {
    private Boolean error;
    private String message;

    @SerializedName("calendar_jobs")
    private ArrayList<CalendarJob> calendarJobs;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<CalendarJob> getCalendarJobs() {
        return calendarJobs;
    }
}
