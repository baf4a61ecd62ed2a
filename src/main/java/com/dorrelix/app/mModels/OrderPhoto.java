/*
 * Holds one order photo, built either from JSON by Gson or in code through the constructor, with
 * small and large image strings, a position, an isAdding value and a local temporary file. Only
 * the position and the temporary file can change after construction. The other constructor fields
 * are fixed once set.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

import java.io.File;

public class OrderPhoto {

    @SerializedName("id")
    private int id;

    @SerializedName("order_id")
    private int orderId;

    @SerializedName("title")
    private String title;

    @SerializedName("image_sm")
    private String imageSm;

    @SerializedName("image_xl")
    private String imageXl;

    @SerializedName("position")
    private int position;

    @SerializedName("is_adding")
    private boolean isAdding;

    @SerializedName("tmp_file")
    private File tmpFile;

    /**
     * createdAt is not a constructor parameter, so a photo built in code keeps it null, and in
     * this class only deserialization fills it.
     */
    @SerializedName("created_at")
    private String createdAt;


    public OrderPhoto(int id, int orderId, String title, String imageSm, String imageXl, int position, boolean isAdding, File tmpFile) {
        this.id = id;
        this.orderId = orderId;
        this.title = title;
        this.imageSm = imageSm;
        this.imageXl = imageXl;
        this.position = position;
        this.isAdding = isAdding;
        this.tmpFile = tmpFile;
    }

    public int getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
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

    public int getPosition() {
        return position;
    }

    public boolean isAdding() {
        return isAdding;
    }

    /**
     * Only assigns the value, with no check against other photos' positions or any bounds.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public File getTmpFile() {
        return tmpFile;
    }

    public void setTmpFile(File tmpFile) {
        this.tmpFile = tmpFile;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
