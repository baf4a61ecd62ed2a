// Stand-in for the unserved Firebase Auth library (com.google.firebase.auth), a sign-in service
// that cannot be reached here: nobody is signed in, and every sign-in or password-reset call
// completes with a failed Task. Auth-state listeners are told the (signed-out) state when added.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    static final String NOT_AVAILABLE = "sign-in service not available here";

    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth);
    }

    private static FirebaseAuth instance;

    private final List<AuthStateListener> authStateListeners = new CopyOnWriteArrayList<>();

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The signed-in user, or null; no one can sign in through this stand-in. */
    public FirebaseUser getCurrentUser() {
        return null;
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
    public Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        return Tasks.forException(new FirebaseApiNotAvailableException(NOT_AVAILABLE));
    }

    @NonNull
    public Task<AuthResult> signInWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        return Tasks.forException(new FirebaseApiNotAvailableException(NOT_AVAILABLE));
    }

    @NonNull
    public Task<Void> sendPasswordResetEmail(@NonNull String email) {
        return Tasks.forException(new FirebaseApiNotAvailableException(NOT_AVAILABLE));
    }
}
