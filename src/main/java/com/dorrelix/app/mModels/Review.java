/*
 * Carries one customer review, either parsed by Gson from the JSON keys or built in code through
 * the eleven-argument constructor. Each value is exposed through a getter. displayType is the only
 * field with a setter, so it is the only one code can change after the object exists.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class Review {

    @SerializedName("id")
    private int id;

    @SerializedName("customer_picture")
    private String customerPicture;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("create_date")
    private String createDate;

    /**
     * Boxed Float, so a review without a rating stays null, and unboxing it into a float throws
     * NullPointerException.
     */
    @SerializedName("rating")
    private Float rating;

    @SerializedName("comment")
    private String comment;

    @SerializedName("reply_comment")
    private String replyComment;

    @SerializedName("complete_cleaning_date")
    private String completeCleaningDate;

    @SerializedName("display_type")
    private String displayType;

    /**
     * The translated texts are held apart from comment and replyComment, and neither pair replaces
     * the other.
     */
    @SerializedName("translated_comment")
    private String translatedComment;

    @SerializedName("translated_reply_comment")
    private String translatedReplyComment;

    /**
     * Argument order differs from field order: rating and the two comments come before the picture
     * and name, and because most parameters are Strings, swapping two of them still compiles.
     */
    public Review(int id, Float rating, String comment, String replyComment, String customerPicture, String customerName, String createDate, String completeCleaningDate, String displayType, String translatedComment, String translatedReplyComment) {
        this.id = id;
        this.rating = rating;
        this.comment = comment;
        this.replyComment = replyComment;
        this.customerPicture = customerPicture;
        this.customerName = customerName;
        this.createDate = createDate;
        this.completeCleaningDate = completeCleaningDate;
        this.displayType = displayType;
        this.translatedComment = translatedComment;
        this.translatedReplyComment = translatedReplyComment;
    }

    public int getId() {
        return id;
    }

    public String getCustomerPicture() {
        return customerPicture;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Float getRating() {
        return rating;
    }

    public String getComment() {
        return comment;
    }

    public String getReplyComment() {
        return replyComment;
    }

    public String getCompleteCleaningDate() {
        return completeCleaningDate;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getTranslatedComment() {
        return translatedComment;
    }

    public String getTranslatedReplyComment() {
        return translatedReplyComment;
    }

    /**
     * The only mutator, so a review can be given a different display type after it is built or
     * parsed.
     */
    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }
}
