/*
 * Reply with the UserPoint list from user_points and an error flag.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.UserPoint;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseUserPoint {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("user_points")
    private ArrayList<UserPoint> userPoints;

    public Boolean getError() {
        return error;
    }

    /**
     * Null, not empty, if user_points is missing.
     */
    public ArrayList<UserPoint> getUserPoints() {
        return userPoints;
    }
}
