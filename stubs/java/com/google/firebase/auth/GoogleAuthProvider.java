// Stand-in for the unserved Firebase Auth library (com.google.firebase.auth), a sign-in service:
// turns a Google ID token into a credential, with the user's id ("sub") and name from the token's
// claims (a token that is no JWT is taken as the id itself).
package com.google.firebase.auth;

import android.util.Base64;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    @NonNull
    public static AuthCredential getCredential(String idToken, String accessToken) {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length == 3) {
            try {
                byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                JSONObject claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
                return new AuthCredential(claims.getString("sub"), claims.optString("name", null));
            } catch (IllegalArgumentException | JSONException e) {
                // not a readable JWT: fall through
            }
        }
        return new AuthCredential(idToken, null);
    }
}
