// Stand-in for the unserved Firebase Auth library (com.google.firebase.auth), a sign-in service:
// wraps a Facebook access token as a credential.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FacebookAuthProvider {

    private FacebookAuthProvider() {
    }

    @NonNull
    public static AuthCredential getCredential(@NonNull String accessToken) {
        return new AuthCredential("facebook.com", null, accessToken);
    }
}
