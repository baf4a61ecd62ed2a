// Stand-in for the unserved Firebase Auth library (com.google.firebase.auth), a sign-in service:
// a user's details at one sign-in provider.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public interface UserInfo {

    @NonNull
    String getUid();
}
