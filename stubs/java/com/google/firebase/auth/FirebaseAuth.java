// Stand-in for the unserved Firebase Auth library (com.google.firebase.auth), a sign-in service
// that cannot be reached here: a plain local one. It keeps the email/password accounts made
// through it in memory and, as the service does on the device, the signed-in user across starts
// (in the app's shared preferences); an email sign-in succeeds with any non-empty password unless the email is one of
// those accounts and the password differs; a Facebook or Google credential always signs in. The
// password is checked here only. Auth-state listeners are told the state when added and on change.
package com.google.firebase.auth;

import android.app.Application;
import android.content.SharedPreferences;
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
            SharedPreferences kept = device();
            if (kept.contains("uid")) {
                instance.currentUser = new FirebaseUser(kept.getString("uid", null), kept.getString("display_name", null),
                        kept.getString("email", null), kept.getString("provider_uid", null));
            }
        }
        return instance;
    }

    /** Where the signed-in user is kept on the device: the app's own shared preferences. */
    private static SharedPreferences device() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app.getSharedPreferences("firebase_auth_stand_in", Application.MODE_PRIVATE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
        device().edit().clear().apply();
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
        device().edit().putString("uid", user.getUid()).putString("display_name", user.getDisplayName())
                .putString("email", user.getEmail()).putString("provider_uid", user.getProviderData().get(1).getUid()).apply();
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
