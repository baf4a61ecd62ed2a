/*
 * Reply listing the user's places, with the UserPlace list arriving under the JSON key listings
 * beside an error flag and message.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.UserPlace;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseUserPlace {
    /**
     * Field name and JSON key differ; if the annotation value stops matching the reply, the list
     * stays null.
     */
    @SerializedName("listings")
    private ArrayList<UserPlace> userPlaces;

    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    public ArrayList<UserPlace> getUserPlaces() {
        return userPlaces;
    }

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
