/*
 * Keeps one process-wide list of UserPlace objects that all callers share and change in place.
 */
package com.dorrelix.app.mModels;

import java.util.ArrayList;

public class UserPlaceCollection {
    private static final ArrayList<UserPlace> userPlaces = new ArrayList<>();

    public static ArrayList<UserPlace> getUserPlaces() {
        return userPlaces;
    }
}
