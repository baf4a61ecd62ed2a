/*
 * One chat message, read by Gson or built through setters. It holds text or small and large
 * images, a message type id, sender id and type, chat room id, creation date and read state.
 * chatRoomId and senderId can be set but have no getter, and isRead can be read but has no setter.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class Message {

    @SerializedName("id")
    private int id;

    @SerializedName("chat_room_id")
    private int chatRoomId;

    @SerializedName("sender_id")
    private int senderId;

    @SerializedName("message")
    private String message;

    @SerializedName("image_sm")
    private String imageSm;

    @SerializedName("image_xl")
    private String imageXl;

    /**
     * A primitive int, so a message built without calling setMessageTypeId keeps 0.
     */
    @SerializedName("message_type_id")
    private int messageTypeId;

    @SerializedName("create_date")
    private String createDate;

    @SerializedName("sender_type")
    private String senderType;

    /**
     * An int rather than a boolean. With no setter, only deserialization changes it, and a new
     * Message starts at 0.
     */
    @SerializedName("is_read")
    private int isRead;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setChatRoomId(int chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImageSm() {
        return imageSm;
    }

    public void setImageSm(String imageSm) {
        this.imageSm = imageSm;
    }

    public String getImageXl() {
        return imageXl;
    }

    public void setImageXl(String imageXl) {
        this.imageXl = imageXl;
    }

    public int getMessageTypeId() {
        return messageTypeId;
    }

    public void setMessageTypeId(int messageTypeId) {
        this.messageTypeId = messageTypeId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public int getIsRead() {
        return isRead;
    }
}
