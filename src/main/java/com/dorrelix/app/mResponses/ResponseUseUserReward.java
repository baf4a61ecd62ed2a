/*
 * Read-only holder that Gson fills from a reply with a Boolean error flag, a message and a
 * UserReward under user_reward. Each field is null when its key is absent, so check error for null
 * before unboxing it.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

import com.dorrelix.app.mModels.UserReward;

public class ResponseUseUserReward {

    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("user_reward")
    private UserReward userReward;

    public ResponseUseUserReward() {
    }

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public UserReward getUserReward() {
        return userReward;
    }

}
