/*
 * One listing read by Gson. It refers to a service, province and professional by id, embeds the
 * Professional object, and carries a title, cover photo, cost and rating summary.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class Experience {

    @SerializedName("id")
    private int id;

    @SerializedName("service_id")
    private int serviceId;

    @SerializedName("province_id")
    private int provinceId;

    /**
     * professionalId and the embedded professional come from separate keys, and nothing here keeps
     * them in step.
     */
    @SerializedName("professional_id")
    private int professionalId;

    @SerializedName("title")
    private String title;

    @SerializedName("cover_photo")
    private String coverPhoto;

    @SerializedName("professional")
    private Professional professional;

    /**
     * cost and avgRating are boxed, so either can be null. numRating is an int and reads as 0 when
     * absent.
     */
    @SerializedName("cost")
    private Double cost;

    @SerializedName("avg_rating")
    private Float avgRating;

    @SerializedName("num_rating")
    private int numRating;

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

    public String getTitle() {
        return title;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public Professional getProfessional() {
        return professional;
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
}
