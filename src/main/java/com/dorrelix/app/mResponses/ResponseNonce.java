/*
 * Read-only holder that Gson fills from a reply with an error flag, a message and a nonce string;
 * error is primitive, so it reads false when absent.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseNonce {

    @SerializedName("error")
    private boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("nonce")
    private String nonce;

    public ResponseNonce() {
    }

    public boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getNonce() {
        return nonce;
    }

}
