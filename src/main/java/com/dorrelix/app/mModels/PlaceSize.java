package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

/**
 * A place size of global-data, cached as JSON in the session ("placeSizes"). active is boxed and
 * null when absent.
 */
public class PlaceSize {

    @SerializedName("id")
    private int id;

    @SerializedName("name_th")
    private String nameTh;

    @SerializedName("name_en")
    private String nameEn;

    /**
     * Hours of cleaning the size needs.
     */
    @SerializedName("cleaning_duration")
    private Double cleaningDuration;

    @SerializedName("recommended_duration_th")
    private String recommendedDurationTh;

    @SerializedName("recommended_duration_en")
    private String recommendedDurationEn;

    @SerializedName("active")
    private Integer active;

    public int getId() {
        return id;
    }

    public String getNameTh() {
        return nameTh;
    }

    public String getNameEn() {
        return nameEn;
    }

    public Double getCleaningDuration() {
        return cleaningDuration;
    }

    public String getRecommendedDurationTh() {
        return recommendedDurationTh;
    }

    public String getRecommendedDurationEn() {
        return recommendedDurationEn;
    }

    public Integer getActive() {
        return active;
    }
}
