/*
 * Read-only province wage record parsed by Gson: its id, the province id and an int wage, each 0
 * when the key is absent.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class ProvinceWage {

    @SerializedName("id")
    private int id;
    @SerializedName("province_id")
    private int provinceId;
    @SerializedName("wage")
    private int wage;

    public int getId() {
        return id;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getWage() {
        return wage;
    }

}
