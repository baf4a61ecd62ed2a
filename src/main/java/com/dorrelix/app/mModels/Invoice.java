/*
 * Holds one reconcile_date string read by Gson; it is null when the key is absent.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class Invoice {

    @SerializedName("reconcile_date")
    private String reconcileDate;

    public String getReconcileDate() {
        return reconcileDate;
    }

}
