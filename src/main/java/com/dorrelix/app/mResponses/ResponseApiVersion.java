/*
 * Reads api_version as a Double, which stays null when the key is missing.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseApiVersion {
    @SerializedName("api_version")
    private Double apiVersion;

    public Double getApiVersion() {
        return apiVersion;
    }
}
