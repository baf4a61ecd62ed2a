/*
 * Gson fills the Thai and English names from name_th and name_en; either stays null when its key
 * is absent.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

/**
 * What a credit transaction was for.
 */
public class CreditActionType {

    @SerializedName("name_th")
    private String nameTh;

    @SerializedName("name_en")
    private String nameEn;

    public String getNameTh() {
        return nameTh;
    }

    public String getNameEn() {
        return nameEn;
    }
}
