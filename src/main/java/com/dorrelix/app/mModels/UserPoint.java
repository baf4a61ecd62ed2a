/*
 * Holds one points entry as Gson reads it: the amount, its type, expiry and status, plus nested
 * order, user, reward and action-type objects. With no setters, its values change only through
 * deserialization.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class UserPoint {
    @SerializedName("id")
    private int id;
    /**
     * orderId is an Integer, so it is null when the entry has no order key.
     */
    @SerializedName("order_id")
    private Integer orderId;
    @SerializedName("points")
    private Double points;
    /**
     * isUsed and status are primitive ints and read as 0 when their keys are missing.
     */
    @SerializedName("is_used")
    private int isUsed;
    @SerializedName("point_type")
    private String pointType;
    /**
     * expireDate and createdAt stay raw strings; nothing here parses them into dates.
     */
    @SerializedName("expire_date")
    private String expireDate;
    @SerializedName("status")
    private int status;
    @SerializedName("order")
    private OrderData order;
    @SerializedName("user")
    private User user;
    @SerializedName("reward")
    private Reward reward;
    @SerializedName("point_action_type")
    private PointActionType pointActionType;
    /**
     * isExpired is a Boolean wrapper, so a missing key gives null, not false.
     */
    @SerializedName("is_expired")
    private Boolean isExpired;
    @SerializedName("created_at")
    private String createdAt;

    public int getId() {
        return id;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Double getPoints() {
        return points;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public String getPointType() {
        return pointType;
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

    public Reward getReward() {
        return reward;
    }

    public PointActionType getPointActionType() {
        return pointActionType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Boolean getIsExpired() {
        return isExpired;
    }
}
