/*
 * Gson target for a token response, holding the access token, its lifetime, the token type, the
 * client id and a status, all as strings.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseQrPaymentOauth {
    @SerializedName("access_token")
    private String accessToken;

    /**
     * A JSON number lands here as text, so 3600 becomes "3600"; callers must parse it before doing
     * any arithmetic.
     */
    @SerializedName("expires_in")
    private String expiresIn;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("client_id")
    private String clientId;

    @SerializedName("status")
    private String status;

    public String getTokenType() {
        return tokenType;
    }

    public String getClientId() {
        return clientId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getStatus() {
        return status;
    }
}
