// Stand-in for the unserved Firebase Auth library (com.google.firebase.auth), a sign-in service
// that cannot be reached here: a plain in-memory one. It keeps the email/password accounts made
// through it; an email sign-in succeeds with any non-empty password unless the email is one of
// those accounts and the password differs; a Facebook or Google credential always signs in. The
// password is checked here only. Auth-state listeners are told the state when added and on change.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth);
    }

    private static FirebaseAuth instance;

    private final List<AuthStateListener> authStateListeners = new CopyOnWriteArrayList<>();
    /** Email (lower case) to password of the accounts made here. */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void addAuthStateListener(@NonNull AuthStateListener listener) {
        authStateListeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (authStateListeners.contains(listener)) {
                listener.onAuthStateChanged(this);
            }
        });
    }

    public void removeAuthStateListener(@NonNull AuthStateListener listener) {
        authStateListeners.remove(listener);
    }

    @NonNull
    public Task<AuthResult> createUserWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            return failure("The email address and the password are required.");
        }
        if (passwords.putIfAbsent(email.toLowerCase(), password) != null) {
            return failure("The email address is already in use by another account.");
        }
        return signIn(new FirebaseUser(newUid(), null, email, email));
    }

    @NonNull
    public Task<AuthResult> signInWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            return failure("The email address and the password are required.");
        }
        String kept = passwords.get(email.toLowerCase());
        if (kept != null && !kept.equals(password)) {
            return failure("The password is invalid or the user does not have a password.");
        }
        return signIn(new FirebaseUser(newUid(), null, email, email));
    }

    /** Signs in with what the provider (Facebook, Google) gave; its account id and name. */
    @NonNull
    public Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        return signIn(new FirebaseUser(newUid(), credential.displayName, null, credential.providerUid));
    }

    @NonNull
    public Task<Void> sendPasswordResetEmail(@NonNull String email) {
        return Tasks.forResult(null);
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    /** Forgets the account of the user (FirebaseUser.delete) and signs out. */
    void deleteUser(FirebaseUser user) {
        if (user.getEmail() != null) {
            passwords.remove(user.getEmail().toLowerCase());
        }
        if (user == currentUser) {
            signOut();
        }
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        notifyListeners();
        return Tasks.forResult(new AuthResult() {
        });
    }

    private void notifyListeners() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (AuthStateListener listener : authStateListeners) {
                listener.onAuthStateChanged(this);
            }
        });
    }

    private static <T> Task<T> failure(String message) {
        return Tasks.forException(new FirebaseException(message));
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    }
}
