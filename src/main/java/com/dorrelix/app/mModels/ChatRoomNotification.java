/*
 * Gson-read payload that ties a chat room id to a ProfessionalChat and a Message.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class ChatRoomNotification {
    @SerializedName("professional_chat")
    private ProfessionalChat professionalChat;

    private String activity;

    @SerializedName("chat_room_id")
    private int chatRoomId;

    private Message message;

    public ProfessionalChat getProfessionalChat() {
        return professionalChat;
    }

    public String getActivity() {
        return activity;
    }

    public int getChatRoomId() {
        return chatRoomId;
    }

    public Message getMessage() {
        return message;
    }
}
