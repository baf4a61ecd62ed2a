// Stand-in for the unserved Firebase Auth library (com.google.firebase.auth), a sign-in service:
// the tokens a provider (Facebook, Google) gave for signing in.
package com.google.firebase.auth;

public class AuthCredential {

    final String provider;
    final String idToken;
    final String accessToken;

    AuthCredential(String provider, String idToken, String accessToken) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
