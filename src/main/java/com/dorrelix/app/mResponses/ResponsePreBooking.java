/*
 * Carries a Gson-parsed reply that bundles the user's places, lists of cities and sizes, an hourly
 * cost and province discounts, alongside the error and message fields. Every field has a getter
 * and a setter, with no checks or derived values.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.ProvinceDiscount;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mModels.UserPlaceCity;
import com.dorrelix.app.mModels.UserPlaceSize;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponsePreBooking {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    /**
     * Boxed, so null shows an absent parent_service_id. serviceId, being int, reads 0 in that case
     * instead.
     */
    @SerializedName("parent_service_id")
    private Integer parentServiceId;

    @SerializedName("service_id")
    private int serviceId;

    /**
     * Each list is null, not empty, when its key is missing, and the getters return the parsed
     * list itself.
     */
    @SerializedName("user_places")
    private ArrayList<UserPlace> userPlaces;

    @SerializedName("user_place_cities")
    private ArrayList<UserPlaceCity> userPlaceCities;

    @SerializedName("user_place_sizes")
    private ArrayList<UserPlaceSize> userPlaceSizes;

    /**
     * Double here, so a fractional hourly cost such as 350.5 parses. ResponseOrderDetail types the
     * same key as int. It is null when absent, and unboxing it then throws.
     */
    @SerializedName("cost_per_hour")
    private Double costPerHour;

    @SerializedName("province_discounts")
    private ArrayList<ProvinceDiscount> provinceDiscounts;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public int getServiceId() {
        return serviceId;
    }

    public ArrayList<UserPlace> getUserPlaces() {
        return userPlaces;
    }

    public ArrayList<UserPlaceCity> getUserPlaceCities() {
        return userPlaceCities;
    }

    public ArrayList<UserPlaceSize> getUserPlaceSizes() {
        return userPlaceSizes;
    }

    public Double getCostPerHour() {
        return costPerHour;
    }

    public ArrayList<ProvinceDiscount> getProvinceDiscounts() {
        return provinceDiscounts;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getParentServiceId() {
        return parentServiceId;
    }

    public void setParentServiceId(Integer parentServiceId) {
        this.parentServiceId = parentServiceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through this object.
     */
    public void setUserPlaces(ArrayList<UserPlace> userPlaces) {
        this.userPlaces = userPlaces;
    }

    public void setUserPlaceCities(ArrayList<UserPlaceCity> userPlaceCities) {
        this.userPlaceCities = userPlaceCities;
    }

    public void setUserPlaceSizes(ArrayList<UserPlaceSize> userPlaceSizes) {
        this.userPlaceSizes = userPlaceSizes;
    }

    public void setCostPerHour(Double costPerHour) {
        this.costPerHour = costPerHour;
    }

    public void setProvinceDiscounts(ArrayList<ProvinceDiscount> provinceDiscounts) {
        this.provinceDiscounts = provinceDiscounts;
    }
}
