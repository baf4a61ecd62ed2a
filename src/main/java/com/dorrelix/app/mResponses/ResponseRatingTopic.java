/*
 * Gson target for rating topics, split into a positive and a negative list beside an error flag
 * and message. The two lists come from separate keys, so either can be null while the other is
 * filled.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.RatingTopic;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseRatingTopic {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("positive_topics")
    private ArrayList<RatingTopic> positiveTopics;

    @SerializedName("negative_topics")
    private ArrayList<RatingTopic> negativeTopics;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<RatingTopic> getPositiveTopics() {
        return positiveTopics;
    }

    public ArrayList<RatingTopic> getNegativeTopics() {
        return negativeTopics;
    }
}
