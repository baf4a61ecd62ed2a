/*
 * Gson target for an experience's photo list: an error flag, a message and the "photos" array
 * bound into ItemPhoto objects, which stays null if the key is absent.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.ItemPhoto;

import java.util.ArrayList;

public class ResponseExperiencePhotos {
    private Boolean error;
    private String message;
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
