/*
 * Gson target for one reward and an error flag; a missing "reward" key leaves it null.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Reward;
import com.google.gson.annotations.SerializedName;

public class ResponseRewardDetail {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("reward")
    private Reward reward;

    public Boolean getError() {
        return error;
    }

    public Reward getReward() {
        return reward;
    }
}
