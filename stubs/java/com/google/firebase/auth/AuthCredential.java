// Stand-in for the unserved Firebase Auth library (com.google.firebase.auth), a sign-in service:
// what a provider (Facebook, Google) said about the user who signed in there.
package com.google.firebase.auth;

public class AuthCredential {

    final String providerUid;
    final String displayName;

    AuthCredential(String providerUid, String displayName) {
        this.providerUid = providerUid;
        this.displayName = displayName;
    }
}
