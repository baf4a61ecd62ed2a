// Stand-in for the unserved Firebase Realtime Database library (com.google.firebase.database): a
// path in the stand-in's in-memory tree, to read (through listeners) and write.
package com.google.firebase.database;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
    }

    /** The reference at a relative path below this one ("a" or "a/b"). */
    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.add(segment);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /** Stores a value here (null removes it); the returned task is already complete. */
    @NonNull
    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Tasks.forResult(null);
    }

    /** Calls the listener with the current value, then after every change of it. */
    @NonNull
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        database.addValueEventListener(path, listener);
        return listener;
    }

    /** Stops calling the listener for this path. */
    public void removeEventListener(@NonNull ValueEventListener listener) {
        database.removeEventListener(path, listener);
    }
}
