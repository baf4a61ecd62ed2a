// Stand-in for the unserved Firebase Auth library (com.google.firebase.auth), a sign-in service:
// wraps a Google ID token (and optional access token) as a credential.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    @NonNull
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", idToken, accessToken);
    }
}
