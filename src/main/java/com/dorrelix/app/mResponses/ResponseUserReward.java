/*
 * Reply listing UserReward objects from user_rewards, with an error flag.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.UserReward;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseUserReward {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("user_rewards")
    private ArrayList<UserReward> userRewards;

    public Boolean getError() {
        return error;
    }

    /**
     * Null rather than empty when user_rewards is absent.
     */
    public ArrayList<UserReward> getUserRewards() {
        return userRewards;
    }
}
