/*
 * Gson target carrying a referral code and its link form, plus an error flag and message.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseReferralCode {
    private Boolean error;
    private String message;

    @SerializedName("referral_code")
    private String referralCode;

    @SerializedName("url_referral_code")
    private String urlReferralCode;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getUrlReferralCode() {
        return urlReferralCode;
    }
}
