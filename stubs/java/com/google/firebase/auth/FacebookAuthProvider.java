// Stand-in for the unserved Firebase Auth library (com.google.firebase.auth), a sign-in service:
// turns a Facebook access token into a credential. The user's id and name are the ones the
// Facebook SDK holds for that token (its current access token and profile).
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.facebook.AccessToken;
import com.facebook.Profile;

public class FacebookAuthProvider {

    private FacebookAuthProvider() {
    }

    @NonNull
    public static AuthCredential getCredential(@NonNull String accessToken) {
        AccessToken token = AccessToken.getCurrentAccessToken();
        String userId = token != null && accessToken.equals(token.getToken()) ? token.getUserId() : accessToken;
        Profile profile = Profile.getCurrentProfile();
        String name = profile != null && userId.equals(profile.getId()) ? profile.getName() : null;
        return new AuthCredential(userId, name);
    }
}
