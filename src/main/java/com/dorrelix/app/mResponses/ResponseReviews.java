/*
 * Gson reads the reviews reply: a boxed error flag, the reviews list mapped to Review objects and
 * the translation switch.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Review;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseReviews {
    @SerializedName("error")
    private Boolean error;

    /**
     * Null, not empty, when the reviews key is absent, so check before iterating.
     */
    @SerializedName("reviews")
    private ArrayList<Review> reviews;

    /**
     * False when absent; true puts the translation header above the reviews.
     */
    @SerializedName("allow_translation")
    private boolean allowTranslation;

    public Boolean getError() {
        return error;
    }

    public ArrayList<Review> getReviews() {
        return reviews;
    }

    public boolean isAllowTranslation() {
        return allowTranslation;
    }
}
