/*
 * One selectable option with an id and Thai and English names, read by Gson. isSelected starts
 * from the JSON is_selected value, or false when that key is absent, and setSelected changes it in
 * place afterward.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class BasicSelectionData {

    @SerializedName("id")
    private int id;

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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
