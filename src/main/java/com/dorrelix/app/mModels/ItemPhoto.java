/*
 * One photo record with small and large image strings, a title, a cover-image flag, a position and
 * a creation date. It can be filled by Gson or built through the all-fields constructor. It has no
 * setters, so its values are fixed once the object is made.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class ItemPhoto {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("image_sm")
    private String imageSm;

    @SerializedName("image_xl")
    private String imageXl;

    @SerializedName("is_cover_image")
    private int isCoverImage;

    @SerializedName("position")
    private int position;

    @SerializedName("create_date")
    private String createDate;

    /**
     * Arguments are assigned in the order they are declared. imageSm and imageXl are adjacent
     * Strings, so swapping them still compiles with no error.
     */
    public ItemPhoto(int id, String title, String imageSm, String imageXl, int isCoverImage, int position, String createDate) {
        this.id = id;
        this.title = title;
        this.imageSm = imageSm;
        this.imageXl = imageXl;
        this.isCoverImage = isCoverImage;
        this.position = position;
        this.createDate = createDate;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageSm() {
        return imageSm;
    }

    public String getImageXl() {
        return imageXl;
    }

    public int getIsCoverImage() {
        return isCoverImage;
    }

    public int getPosition() {
        return position;
    }

    public String getCreateDate() {
        return createDate;
    }
}
