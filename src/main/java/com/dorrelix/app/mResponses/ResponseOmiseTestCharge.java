/*
 * Read-only holder that Gson fills from a reply with an error flag, a message and an
 * OmiseTestCharge under omise_test_charge. A missing error key reads as false, and a missing
 * object as null.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

import com.dorrelix.app.mModels.OmiseTestCharge;

public class ResponseOmiseTestCharge {

    @SerializedName("error")
    private boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("omise_test_charge")
    private OmiseTestCharge omiseTestCharge;

    public ResponseOmiseTestCharge() {
    }

    public boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public OmiseTestCharge getOmiseTestCharge() {
        return omiseTestCharge;
    }

}
