/*
 * One subscription as Gson reads it. It keeps both the raw type and group ids and the nested
 * SubscriptionType and SubscriptionGroup objects under their own keys, and nothing here checks
 * that an id matches its nested object.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class Subscription {

    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("subscription_type_id")
    private int subscriptionTypeId;

    @SerializedName("subscription_group_id")
    private int subscriptionGroupId;

    /**
     * Integer, so an absent extra id stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("extra_id")
    private Integer extraId;

    /**
     * The start, recurring and end dates stay as the strings sent; this class does no parsing or
     * ordering between them.
     */
    @SerializedName("start_date")
    private String startDate;

    @SerializedName("recurring_date")
    private String recurringDate;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("subscription_type")
    private SubscriptionType subscriptionType;

    @SerializedName("subscription_group")
    private SubscriptionGroup subscriptionGroup;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getSubscriptionTypeId() {
        return subscriptionTypeId;
    }

    public int getSubscriptionGroupId() {
        return subscriptionGroupId;
    }

    public Integer getExtraId() {
        return extraId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getRecurringDate() {
        return recurringDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public SubscriptionType getSubscriptionType() {
        return subscriptionType;
    }

    public SubscriptionGroup getSubscriptionGroup() {
        return subscriptionGroup;
    }
}
