/*
 * Gson target for a reward redemption, holding an error flag, a textual error code and the
 * redeemed user reward, which is null when its key is absent.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.UserReward;
import com.google.gson.annotations.SerializedName;

public class ResponseRedeemReward {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("error_code")
    private String errorCode;

    @SerializedName("user_reward")
    private UserReward userReward;

    public Boolean getError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public UserReward getUserReward() {
        return userReward;
    }
}
