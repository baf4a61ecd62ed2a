/*
 * Gson target for a secure card-payment check reply: the error flag and message travel with the
 * "omise_charge_id" charge id and two URIs, "authorize_uri" and "return_uri", each read back
 * through a plain getter.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseCheckOmiseSecure {

    /**
     * Boxed, so it stays null when the key is absent, and unboxing it directly then throws.
     */
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("omise_charge_id")
    private String omiseChargeId;

    @SerializedName("return_uri")
    private String returnUri;

    @SerializedName("authorize_uri")
    private String authorizeUri;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getOmiseChargeId() {
        return omiseChargeId;
    }

    public String getReturnUri() {
        return returnUri;
    }

    public String getAuthorizeUri() {
        return authorizeUri;
    }
}
