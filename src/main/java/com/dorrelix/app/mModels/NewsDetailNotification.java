/*
 * Carries a single int id that has no setter and defaults to 0.
 */
package com.dorrelix.app.mModels;

public class NewsDetailNotification {

    private int id;

    public int getId() {
        return id;
    }
}
