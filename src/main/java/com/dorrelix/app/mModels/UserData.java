/*
 * Holds only a platform string from JSON, which is null when the key is absent.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class UserData {

    @SerializedName("platform")
    private String platform;

    public String getPlatform() {
        return platform;
    }
}
