// Stand-in for the unserved Firebase Realtime Database library (com.google.firebase.database):
// hears the value at a path.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {

    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
