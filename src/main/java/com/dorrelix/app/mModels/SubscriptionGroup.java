/*
 * Holds a group id and a cancel value as ints, both defaulting to 0 when their keys are absent.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class SubscriptionGroup {

    @SerializedName("id")
    private int id;

    @SerializedName("cancel")
    private int cancel;

    public int getId() {
        return id;
    }

    public int getCancel() {
        return cancel;
    }
}
