/*
 * Gson target for the inbox list: an error flag, message and "inboxes" array of Inbox items, which
 * is null when the key is absent.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Inbox;

import java.util.ArrayList;

public class ResponseInbox {
    private Boolean error;
    private String message;
    private ArrayList<Inbox> inboxes;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Inbox> getInboxes() {
        return inboxes;
    }
}
