/*
 * Gson reads only a warehouse's province_id; an absent key leaves it 0.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class Warehouse {

    @SerializedName("province_id")
    private int provinceId;

    public int getProvinceId() {
        return provinceId;
    }
}
