/*
 * Holds the UserActivity list from user_activities, plus an error flag and message bound by field
 * name.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.UserActivity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseUserActivity {
    private Boolean error;
    private String message;

    @SerializedName("user_activities")
    private ArrayList<UserActivity> userActivities;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null, not empty, if user_activities is missing.
     */
    public ArrayList<UserActivity> getUserActivities() {
        return userActivities;
    }
}
