/*
 * Gson target for a reward list with an error flag and message. getRewards hands back the parsed
 * list itself, which is null when "rewards" is absent.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Reward;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseReward {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("rewards")
    private ArrayList<Reward> rewards;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Reward> getRewards() {
        return rewards;
    }
}
