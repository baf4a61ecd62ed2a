/*
 * Holds the reply to a date-time revision request: an error flag, an error case, an update status,
 * the cleaning date-time, a message and nested revision data.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.ReviseDateTimeData;
import com.google.gson.annotations.SerializedName;

public class ResponseAddOrderReviseDateTime {
    /**
     * error and message carry no annotation, so Gson reads them from keys named exactly as the
     * fields.
     */
    private Boolean error;
    @SerializedName("error_case")
    private String errorCase;
    @SerializedName("update_status")
    private String updateStatus;
    /**
     * cleaningDatetime is kept as the raw string sent, with no date parsing here.
     */
    @SerializedName("cleaning_datetime")
    private String cleaningDatetime;
    private String message;
    @SerializedName("revise_datetime_data")
    private ReviseDateTimeData reviseDateTimeData;

    public Boolean getError() {
        return error;
    }

    public String getErrorCase() {
        return errorCase;
    }

    public String getUpdateStatus() {
        return updateStatus;
    }

    public String getCleaningDatetime() {
        return cleaningDatetime;
    }

    public String getMessage() {
        return message;
    }

    public ReviseDateTimeData getReviseDateTimeData() {
        return reviseDateTimeData;
    }
}
