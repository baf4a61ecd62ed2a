/*
 * Holds a user's notification choices as Gson reads them: nine int flags, one for each pairing of
 * three kinds (reminders, messages, promotions) with three channels (email, push, sms). The fields
 * are only read through getters; nothing in this class writes them after deserialization.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class UserSetting {
    @SerializedName("id")
    private int id;
    @SerializedName("user_id")
    private int userId;
    /**
     * Each flag is a primitive int, so a key missing from the JSON reads as 0; the code here gives
     * the values no further meaning.
     */
    @SerializedName("notification_reminders_email")
    private int notificationRemindersEmail;
    @SerializedName("notification_reminders_push")
    private int notificationRemindersPush;
    @SerializedName("notification_reminders_sms")
    private int notificationRemindersSms;
    @SerializedName("notification_messages_email")
    private int notificationMessagesEmail;
    @SerializedName("notification_messages_push")
    private int notificationMessagesPush;
    @SerializedName("notification_messages_sms")
    private int notificationMessagesSms;
    @SerializedName("notification_promotions_email")
    private int notificationPromotionsEmail;
    @SerializedName("notification_promotions_push")
    private int notificationPromotionsPush;
    @SerializedName("notification_promotions_sms")
    private int notificationPromotionsSms;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Getter names follow the kind-then-channel order of their keys, for example
     * getNotificationMessagesSms returns the value of notification_messages_sms.
     */
    public int getNotificationRemindersEmail() {
        return notificationRemindersEmail;
    }

    public int getNotificationRemindersPush() {
        return notificationRemindersPush;
    }

    public int getNotificationRemindersSms() {
        return notificationRemindersSms;
    }

    public int getNotificationMessagesEmail() {
        return notificationMessagesEmail;
    }

    public int getNotificationMessagesPush() {
        return notificationMessagesPush;
    }

    public int getNotificationMessagesSms() {
        return notificationMessagesSms;
    }

    public int getNotificationPromotionsEmail() {
        return notificationPromotionsEmail;
    }

    public int getNotificationPromotionsPush() {
        return notificationPromotionsPush;
    }

    public int getNotificationPromotionsSms() {
        return notificationPromotionsSms;
    }
}
