/*
 * Carries one promotion as Gson parses it: id, type, three image URLs, a page URL and an optional
 * code. There are no setters, so values come either from parsing or from the constructor.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class Promotion {

    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private String type;
    @SerializedName("image_sm")
    private String imageSm;
    @SerializedName("image_xl")
    private String imageXl;
    @SerializedName("image_popup")
    private String imagePopup;
    @SerializedName("page_url")
    private String pageUrl;
    /**
     * The code the promotion offers; null when it has none.
     */
    @SerializedName("promo_code")
    private String promoCode;

    /**
     * Sets only id, type, imageSm, imageXl and pageUrl, so on objects built this way imagePopup
     * and promoCode stay null and their getters return null.
     */
    public Promotion(int id, String type, String imageSm, String imageXl, String pageUrl) {
        this.id = id;
        this.type = type;
        this.imageSm = imageSm;
        this.imageXl = imageXl;
        this.pageUrl = pageUrl;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getImageSm() {
        return imageSm;
    }

    public String getImageXl() {
        return imageXl;
    }

    public String getImagePopup() {
        return imagePopup;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getPromoCode() {
        return promoCode;
    }

}
