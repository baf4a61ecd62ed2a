/*
 * One calendar job entry, filled by Gson and exposed through getters only. Every value, including
 * work_hour, start_time, end_time and professional_income, is kept as a String, so any arithmetic
 * or time comparison needs parsing first.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class CalendarJob {

    private String id;

    @SerializedName("cleaning_date")
    private String cleaningDate;

    @SerializedName("work_hour")
    private String workHour;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("end_time")
    private String endTime;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("customer_picture")
    private String customerPicture;

    @SerializedName("professional_income")
    private String professionalIncome;

    public String getId() {
        return id;
    }

    public String getCleaningDate() {
        return cleaningDate;
    }

    public String getWorkHour() {
        return workHour;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPicture() {
        return customerPicture;
    }

    public String getProfessionalIncome() {
        return professionalIncome;
    }
}
