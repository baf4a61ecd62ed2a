package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

/**
 * The professional on the other side of a chat. Read by Gson from the inbox and the chat push, or
 * filled by hand from a socket message with the same keys.
 */
public class ProfessionalChat {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("picture")
    private String picture;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
