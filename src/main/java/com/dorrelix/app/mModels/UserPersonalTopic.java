/*
 * Links a user id to a personal topic id with a status, as Gson reads them. All four fields are
 * ints, so an absent key reads as 0 and cannot be told apart from an explicit 0.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class UserPersonalTopic {

    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("personal_topic_id")
    private int personalTopicId;

    @SerializedName("status")
    private int status;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getPersonalTopicId() {
        return personalTopicId;
    }

    public int getStatus() {
        return status;
    }
}
