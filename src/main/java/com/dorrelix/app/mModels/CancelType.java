/*
 * One cancellation reason read by Gson. It has Thai and English names, an allow_contact value kept
 * as an int, and an isSelected state that starts from the JSON (false if absent) and can be
 * changed with setSelected.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class CancelType {

    @SerializedName("id")
    private int id;

    @SerializedName("allow_contact")
    private int allowContact;

    @SerializedName("name_th")
    private String nameTh;

    @SerializedName("name_en")
    private String nameEn;

    @SerializedName("is_selected")
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getNameTh() {
        return nameTh;
    }

    public String getNameEn() {
        return nameEn;
    }

    public int getAllowContact() {
        return allowContact;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
