/*
 * One user activity entry parsed by Gson, with a nested type object, separate type id and name
 * keys, nested notification data, a time string and two int flags.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class UserActivity {

    @SerializedName("id")
    private int id;

    @SerializedName("activity_type")
    private ActivityType activityType;

    /**
     * activityTypeId and activityTypeName come from their own keys beside the nested activityType,
     * and nothing here keeps the three consistent.
     */
    @SerializedName("activity_type_id")
    private int activityTypeId;

    @SerializedName("activity_type_name")
    private String activityTypeName;

    @SerializedName("notification_data")
    private NotificationData notificationData;

    @SerializedName("time")
    private String time;

    /**
     * isRead and isEnter are the only fields with setters. A setter changes only this in-memory
     * object.
     */
    @SerializedName("is_read")
    private int isRead;

    @SerializedName("is_enter")
    private int isEnter;

    public int getId() {
        return id;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    public int getActivityTypeId() {
        return activityTypeId;
    }

    public String getActivityTypeName() {
        return activityTypeName;
    }

    public NotificationData getNotificationData() {
        return notificationData;
    }

    public String getTime() {
        return time;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsEnter() {
        return isEnter;
    }

    public void setIsEnter(int isEnter) {
        this.isEnter = isEnter;
    }
}
