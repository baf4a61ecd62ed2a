/*
 * Gson-read answer to whether account deletion is allowed, with Thai and English detail text. A
 * missing can_delete_account key reads as false.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class DeleteAccountConditions {

    @SerializedName("can_delete_account")
    private boolean canDeleteAccount;

    @SerializedName("detail_th")
    private String detailTh;

    @SerializedName("detail_en")
    private String detailEn;

    public boolean canDeleteAccount() {
        return canDeleteAccount;
    }

    public String getDetailTh() {
        return detailTh;
    }

    public String getDetailEn() {
        return detailEn;
    }
}
