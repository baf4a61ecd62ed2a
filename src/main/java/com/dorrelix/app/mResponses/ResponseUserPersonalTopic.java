/*
 * Reply on personal topics that bundles two lists, PersonalTopic entries and UserPersonalTopic
 * entries, with an error flag and a display_confirmation flag. Both flags are primitive, so absent
 * keys read as false.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.PersonalTopic;
import com.dorrelix.app.mModels.UserPersonalTopic;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseUserPersonalTopic {
    @SerializedName("error")
    private boolean error;

    @SerializedName("display_confirmation")
    private boolean displayConfirmation;

    /**
     * Each list is null when its key is absent; the two are read independently and nothing here
     * links them.
     */
    @SerializedName("personal_topics")
    private ArrayList<PersonalTopic> personalTopics;

    @SerializedName("user_personal_topics")
    private ArrayList<UserPersonalTopic> userPersonalTopics;

    public boolean getError() {
        return error;
    }

    public boolean getDisplayConfirmation() {
        return displayConfirmation;
    }

    public ArrayList<PersonalTopic> getPersonalTopics() {
        return personalTopics;
    }

    public ArrayList<UserPersonalTopic> getUserPersonalTopics() {
        return userPersonalTopics;
    }
}
