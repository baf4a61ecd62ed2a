/*
 * Gson target for photos, holding an error flag, a message and a list of photo items that is null
 * when the "photos" key is absent.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.ItemPhoto;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseProfessionalPhotos {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("photos")
    private ArrayList<ItemPhoto> photos;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ItemPhoto> getPhotos() {
        return photos;
    }
}
