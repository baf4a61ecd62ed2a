// Stand-in for the unserved Firebase Realtime Database library (com.google.firebase.database): the
// reason a listener was cancelled. The in-memory stand-in never cancels one.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
