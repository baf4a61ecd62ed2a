/*
 * Holds a province discount tied to a work-hour value as Gson parses it.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class ProvinceDiscount {

    /**
     * id and discount have no annotation, so Gson maps them by field name under its default naming
     * policy.
     */
    private int id;
    @SerializedName("province_id")
    private int provinceId;
    @SerializedName("work_hour")
    private Double workHour;
    private int discount;

    public int getId() {
        return id;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public Double getWorkHour() {
        return workHour;
    }

    public int getDiscount() {
        return discount;
    }
}
