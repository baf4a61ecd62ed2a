// Stand-in for the unserved Firebase Auth library (com.google.firebase.auth), a sign-in service:
// the result of a sign-in (the app uses it as a type only).
package com.google.firebase.auth;

public interface AuthResult {
}
