/*
 * Wraps an error flag and a list of PersonalTopic items parsed by Gson. The list is null when its
 * key is absent, and the getter returns it without copying.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.PersonalTopic;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponsePersonalTopic {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("personal_topics")
    private ArrayList<PersonalTopic> personalTopics;

    public ResponsePersonalTopic() {

    }

    public Boolean getError() {
        return error;
    }

    public ArrayList<PersonalTopic> getPersonalTopics() {
        return personalTopics;
    }
}
