/*
 * Holds the integer list under "professional_tips" and the maxAmount Double as Gson parses them.
 * Either is null when its key is absent, and the getter hands back the list itself rather than a
 * copy.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProfessionalTipData {

    @SerializedName("professional_tips")
    private ArrayList<Integer> professionalTips;
    @SerializedName("max_amount")
    private Double maxAmount;

    public Double getMaxAmount() {
        return maxAmount;
    }

    public ArrayList<Integer> getProfessionalTips() {
        return professionalTips;
    }
}
