/*
 * Wraps a caller-supplied list of UserPlace objects and edits it in place. The list is stored by
 * reference, so the caller and getUserPlaces see every change. Each mutator catches any exception,
 * prints its stack trace and returns false instead of throwing.
 */
package com.dorrelix.app.mModels;

import java.util.ArrayList;

public class CRUDUserPlace {

    private final ArrayList<UserPlace> userPlaces;

    public CRUDUserPlace(ArrayList<UserPlace> userPlaces) {
        this.userPlaces = userPlaces;
    }

    public boolean add(UserPlace place) {
        try {
            userPlaces.add(place);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Inserts at index 0 and shifts the existing items up by one, so the newest place comes first.
     */
    public boolean addNew(UserPlace place) {
        try {
            userPlaces.add(0, place);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean addAll(ArrayList<UserPlace> places) {
        try {
            userPlaces.addAll(places);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean clear() {
        try {
            userPlaces.clear();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public int size() {
        return userPlaces.size();
    }

    public ArrayList<UserPlace> getUserPlaces() {
        return userPlaces;
    }

    /**
     * Replaces an item by removing it and then inserting at the same index. With [A, B, C],
     * update(1, D) gives [A, C] and then [A, D, C]. An out-of-range position throws in remove
     * before the insert, so the list is unchanged and the method returns false.
     */
    public boolean update(int position, UserPlace place){
        try {
            userPlaces.remove(position);
            userPlaces.add(position, place);
            return true;
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public boolean remove(int position){
        try {
            userPlaces.remove(position);
            return true;
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }
}
