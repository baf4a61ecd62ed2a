/*
 * One inbox row read by Gson: message text and type id, sender type, creation date and read state,
 * plus the Professional and ProfessionalChat it belongs to. Every field except professional has a
 * setter, so a row can be changed in place after parsing.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class Inbox {

    @SerializedName("id")
    private int id;

    @SerializedName("professional")
    private Professional professional;

    @SerializedName("professional_chat")
    private ProfessionalChat professionalChat;

    @SerializedName("message")
    private String message;

    @SerializedName("message_type_id")
    private int messageTypeId;

    /**
     * A free-form String; nothing here restricts its values.
     */
    @SerializedName("sender_type")
    private String senderType;

    @SerializedName("create_date")
    private String createDate;

    /**
     * An int rather than a boolean, so callers compare it with a number. A missing key reads as 0.
     */
    @SerializedName("is_read")
    private int isRead;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Professional getProfessional() {
        return professional;
    }

    public ProfessionalChat getProfessionalChat() {
        return professionalChat;
    }

    public void setProfessionalChat(ProfessionalChat professionalChat) {
        this.professionalChat = professionalChat;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMessageTypeId() {
        return messageTypeId;
    }

    public void setMessageTypeId(int messageTypeId) {
        this.messageTypeId = messageTypeId;
    }

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
