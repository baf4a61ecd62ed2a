/*
 * Holds three unread counts from one reply (notifications, new orders and new inboxes) beside an
 * error flag, each read from its own JSON key.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseUnreadActivity {
    /**
     * Unannotated, so Gson binds it to a key spelled like the field name.
     */
    private Boolean error;

    /**
     * A missing count stays 0, so an absent key reads as nothing unread.
     */
    @SerializedName("count_notifications")
    private int countNotifications;

    @SerializedName("count_new_orders")
    private int countNewOrders;

    @SerializedName("count_new_inboxes")
    private int countNewInboxes;

    public Boolean getError() {
        return error;
    }

    public int getCountNotifications() {
        return countNotifications;
    }

    public int getCountNewOrders() {
        return countNewOrders;
    }

    public int getCountNewInboxes() {
        return countNewInboxes;
    }
}
