/*
 * Gson target for a professional-search call, holding status, province, totals, the next available
 * time and professionals, the list found and a coordinate pair. It is read-only after parsing.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Professional;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseProfessional {
    private Boolean error;
    private String message;

    /**
     * Primitive int, so it reads as 0 if the key is absent.
     */
    @SerializedName("province_id")
    private int provinceId;

    @SerializedName("total_price")
    private Double totalPrice;

    @SerializedName("total_professional_income")
    private Double totalProfessionalIncome;

    @SerializedName("next_available_time")
    private String nextAvailableTime;

    @SerializedName("next_available_professionals")
    private String nextAvailableProfessionals;

    @SerializedName("professionals")
    private ArrayList<Professional> professionals;

    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getTotalProfessionalIncome() {
        return totalProfessionalIncome;
    }

    public String getNextAvailableTime() {
        return nextAvailableTime;
    }

    public String getNextAvailableProfessionals() {
        return nextAvailableProfessionals;
    }

    public ArrayList<Professional> getProfessionals() {
        return professionals;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
