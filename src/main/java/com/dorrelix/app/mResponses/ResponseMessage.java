/*
 * Gson target for a chat message list: the error flag, message text, "chat_room_id" and the
 * "messages" array of Message items.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Message;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseMessage {
    private Boolean error;

    /**
     * Primitive int, so a missing key reads as 0.
     */
    @SerializedName("chat_room_id")
    private int chatRoomId;

    private String message;
    private ArrayList<Message> messages;

    public Boolean getError() {
        return error;
    }

    public int getChatRoomId() {
        return chatRoomId;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Message> getMessages() {
        return messages;
    }
}
