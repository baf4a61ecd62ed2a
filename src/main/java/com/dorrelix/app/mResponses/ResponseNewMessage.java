/*
 * Read-only holder that Gson fills from a reply with an error flag, a Message and chat_room_id; a
 * Boolean error is null when absent, and chatRoomId is then 0.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

import com.dorrelix.app.mModels.Message;

public class ResponseNewMessage {

    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private Message message;

    @SerializedName("chat_room_id")
    private int chatRoomId;

    public ResponseNewMessage() {
    }

    public Boolean getError() {
        return error;
    }

    public Message getMessage() {
        return message;
    }

    public int getChatRoomId() {
        return chatRoomId;
    }
}
