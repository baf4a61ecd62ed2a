// Stand-in for the unserved Firebase Realtime Database library (com.google.firebase.database): the
// value at a path at one moment, readable as a given class (mapped field by field with Gson).
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The value as valueType, or null when nothing is stored at this path. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        return FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(value), valueType);
    }
}
