/*
 * Gson reads a boxed error flag and the experiences array, each element mapped to an Experience.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Experience;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseExperience {
    @SerializedName("error")
    private Boolean error;

    /**
     * Null, not empty, when the key is absent.
     */
    @SerializedName("experiences")
    private ArrayList<Experience> experiences;

    public Boolean getError() {
        return error;
    }

    public ArrayList<Experience> getExperiences() {
        return experiences;
    }
}
