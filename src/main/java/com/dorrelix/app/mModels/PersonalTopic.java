/*
 * Gson model of a topic whose title, subtitle and content each come in a _th and an _en variant,
 * plus an image URL. All fields are read-only after parsing, and the caller chooses which variant
 * getter to use.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class PersonalTopic {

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
     * Kept as an int rather than a boolean, as status is, so a missing key reads as 0. The values
     * it takes are not interpreted anywhere here.
     */
    @SerializedName("can_decline")
    private int canDecline;

    @SerializedName("status")
    private int status;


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

    public int getCanDecline() {
        return canDecline;
    }

    public int getStatus() {
        return status;
    }

}
