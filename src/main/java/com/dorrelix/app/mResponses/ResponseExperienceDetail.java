/*
 * Gson target for one experience's detail, where the experience fields sit at the top level of the
 * reply beside the error flag and message rather than in a nested object. Snake_case keys are
 * mapped by annotation, and the rest use the field name as their key. It nests the owning
 * Professional and a list of Service items.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.Service;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseExperienceDetail {
    private Boolean error;
    private String message;

    /**
     * Primitive ints read as 0 when their key is absent, so a zero id cannot be told apart from a
     * missing one.
     */
    private int id;

    @SerializedName("service_id")
    private int serviceId;

    @SerializedName("province_id")
    private int provinceId;

    @SerializedName("professional_id")
    private int professionalId;

    @SerializedName("cover_photo")
    private String coverPhoto;

    private String title;
    private String about;
    private String description;
    private String remark;
    private Double cost;

    /**
     * Boxed Float, unlike the int "num_rating", so a missing average stays null rather than 0.
     */
    @SerializedName("avg_rating")
    private Float avgRating;

    @SerializedName("num_rating")
    private int numRating;

    private Professional professional;

    /**
     * Null when the "services" key is absent; empty for an empty JSON array.
     */
    private ArrayList<Service> services;

    private int active;
    private int status;

    /**
     * Boxed, so it is null when "has_paid_order" is absent, and unboxing it then throws.
     */
    @SerializedName("has_paid_order")
    private Boolean hasPaidOrder;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public int getId() {
        return id;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getProfessionalId() {
        return professionalId;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getTitle() {
        return title;
    }

    public String getAbout() {
        return about;
    }

    public String getDescription() {
        return description;
    }

    public String getRemark() {
        return remark;
    }

    public Double getCost() {
        return cost;
    }

    public Float getAvgRating() {
        return avgRating;
    }

    public int getNumRating() {
        return numRating;
    }

    public Professional getProfessional() {
        return professional;
    }

    public ArrayList<Service> getServices() {
        return services;
    }

    public int getActive() {
        return active;
    }

    public int getStatus() {
        return status;
    }

    public Boolean getHasPaidOrder() {
        return hasPaidOrder;
    }
}
