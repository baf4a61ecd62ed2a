/*
 * Describes one reward item as Gson parses it. Thai and English versions of the title, subtitle
 * and content sit in paired fields, and the caller picks a language by choosing the getter. No
 * field has a setter, so values stay as parsed.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class Reward {

    @SerializedName("id")
    private int id;

    @SerializedName("title_th")
    private String titleTh;

    @SerializedName("title_en")
    private String titleEn;

    @SerializedName("subtitle_th")
    private String subtitleTh;

    @SerializedName("subtitle_en")
    private String subtitleEn;

    @SerializedName("content_th")
    private String contentTh;

    @SerializedName("content_en")
    private String contentEn;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * Boxed Double, so a missing points value stays null instead of 0.0, and unboxing null throws
     * NullPointerException.
     */
    @SerializedName("points")
    private Double points;

    /**
     * Plain int, so a missing status key reads as 0, which cannot be told apart from an explicit
     * 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("type")
    private String type;

    @SerializedName("end_date")
    private String endDate;

    /**
     * Integer rather than int, so an absent or null count stays null and can be told apart from a
     * count of zero.
     */
    @SerializedName("remaining_count")
    private Integer remainingCount;

    /**
     * What the user must give to receive the reward: "email_tel" or "full_address".
     */
    @SerializedName("delivery_info_type")
    private String deliveryInfoType;

    public int getId() {
        return id;
    }

    public String getTitleTh() {
        return titleTh;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getSubtitleTh() {
        return subtitleTh;
    }

    public String getSubtitleEn() {
        return subtitleEn;
    }

    public String getContentTh() {
        return contentTh;
    }

    public String getContentEn() {
        return contentEn;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Double getPoints() {
        return points;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getRemainingCount() {
        return remainingCount;
    }

    public String getDeliveryInfoType() {
        return deliveryInfoType;
    }
}
