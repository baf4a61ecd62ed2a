/*
 * Reply holding a single UserReward under user_reward plus an error flag, the one-item counterpart
 * of the list reply.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.UserReward;
import com.google.gson.annotations.SerializedName;

public class ResponseUserRewardDetail {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("user_reward")
    private UserReward userReward;

    public Boolean getError() {
        return error;
    }

    public UserReward getUserReward() {
        return userReward;
    }
}
