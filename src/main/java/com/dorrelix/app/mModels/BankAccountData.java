/*
 * Read-only record of one bank account, filled by Gson from the keys image_url, account_number,
 * name_th and name_en. It has getters but no setters or constructor, so its values come only from
 * deserialization.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class BankAccountData {

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("account_number")
    private String accountNumber;

    @SerializedName("name_th")
    private String nameTh;

    @SerializedName("name_en")
    private String nameEn;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getNameTh() {
        return nameTh;
    }

    public String getNameEn() {
        return nameEn;
    }
}
