/*
 * Gson reads a rating topic into its numeric id, its Thai and English names and its topic type.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class RatingTopic {

    /**
     * An absent id reads as 0, since the field is a primitive int.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name_th")
    private String nameTh;

    @SerializedName("name_en")
    private String nameEn;

    /**
     * "positive" or "negative".
     */
    @SerializedName("topic_type")
    private String topicType;

    public int getId() {
        return id;
    }

    public String getNameTh() {
        return nameTh;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getTopicType() {
        return topicType;
    }
}
