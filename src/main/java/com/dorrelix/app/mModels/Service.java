/*
 * Describes one service as Gson reads it, with Thai and English name and detail pairs, pricing,
 * quantity limits and several flags. The flags arrive as ints rather than booleans, so callers
 * test them numerically. No field has a setter.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class Service {

    @SerializedName("id")
    private int id;

    @SerializedName("parent_id")
    private int parentId;

    @SerializedName("name_th")
    private String nameTh;

    @SerializedName("name_en")
    private String nameEn;

    @SerializedName("detail_th")
    private String detailTh;

    @SerializedName("detail_en")
    private String detailEn;

    @SerializedName("service_type")
    private String serviceType;

    /**
     * duration, cost and unitCost are boxed Doubles, so each stays null when the JSON omits it,
     * and unboxing a null throws NullPointerException.
     */
    @SerializedName("duration")
    private Double duration;

    @SerializedName("cost")
    private Double cost;

    /**
     * Plain int, so a missing key leaves 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("picture")
    private String picture;

    @SerializedName("page_url")
    private String pageUrl;

    /**
     * Stored as int, not boolean, so Gson expects a number here; a true/false literal in the JSON
     * fails to parse.
     */
    @SerializedName("is_hidden")
    private int isHidden;

    @SerializedName("is_experience_service")
    private int isExperienceService;

    @SerializedName("is_service_request")
    private int isServiceRequest;

    @SerializedName("unit_cost")
    private Double unitCost;

    /**
     * minQty and maxQty are Integer, so an absent limit stays null rather than reading as 0.
     */
    @SerializedName("min_qty")
    private Integer minQty;

    @SerializedName("max_qty")
    private Integer maxQty;

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public String getNameTh() {
        return nameTh;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getDetailTh() {
        return detailTh;
    }

    public String getDetailEn() {
        return detailEn;
    }

    public String getServiceType() {
        return serviceType;
    }

    public Double getDuration() {
        return duration;
    }

    public Double getCost() {
        return cost;
    }

    public int getStatus() {
        return status;
    }

    public String getPicture() {
        return picture;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public int getIsHidden() {
        return isHidden;
    }

    public int getIsExperienceService() {
        return isExperienceService;
    }

    public int getIsServiceRequest() {
        return isServiceRequest;
    }

    public Double getUnitCost() {
        return unitCost;
    }

    public Integer getMinQty() {
        return minQty;
    }

    public Integer getMaxQty() {
        return maxQty;
    }
}
