/*
 * One credit ledger entry read by Gson. It links an amount of credits to an optional order, a
 * user, a referral user and an action type. is_used and status are ints rather than booleans, and
 * the dates are kept as strings.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class CreditTransaction {

    @SerializedName("id")
    private int id;

    @SerializedName("credit_id")
    private int creditId;

    /**
     * Boxed, so it is null when order_id is absent or null in the JSON, whereas creditId falls
     * back to 0.
     */
    @SerializedName("order_id")
    private Integer orderId;

    @SerializedName("credits")
    private Double credits;

    @SerializedName("is_used")
    private int isUsed;

    @SerializedName("credit_type")
    private String creditType;

    @SerializedName("expire_date")
    private String expireDate;

    @SerializedName("status")
    private int status;

    @SerializedName("order")
    private OrderData order;

    @SerializedName("user")
    private User user;

    @SerializedName("referral_user")
    private User referralUser;

    @SerializedName("credit_action_type")
    private CreditActionType creditActionType;

    @SerializedName("created_at")
    private String createdAt;

    public int getId() {
        return id;
    }

    public int getCreditId() {
        return creditId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    /**
     * Boxed Double that can be null; unboxing it without a check throws a NullPointerException.
     */
    public Double getCredits() {
        return credits;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public String getCreditType() {
        return creditType;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public int getStatus() {
        return status;
    }

    public OrderData getOrder() {
        return order;
    }

    public User getUser() {
        return user;
    }

    public User getReferralUser() {
        return referralUser;
    }

    public CreditActionType getCreditActionType() {
        return creditActionType;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
