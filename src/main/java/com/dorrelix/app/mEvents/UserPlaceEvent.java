/*
 * Carries a list of user places, holding the caller's list reference rather than a copy.
 */
package com.dorrelix.app.mEvents;

import com.dorrelix.app.mModels.UserPlace;

import java.util.ArrayList;

public class UserPlaceEvent {
    private ArrayList<UserPlace> userPlaces;

    public UserPlaceEvent(ArrayList<UserPlace> userPlaces) {
        this.userPlaces = userPlaces;
    }

    public ArrayList<UserPlace> getUserPlaces() {
        return userPlaces;
    }
}
