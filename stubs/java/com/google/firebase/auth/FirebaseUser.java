// Stand-in for the unserved Firebase Auth library (com.google.firebase.auth), a sign-in service:
// a signed-in user's details. Its provider data lists the Firebase account first, then the
// provider it signed in with (password, facebook.com or google.com) and the user's id there.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUser {

    private final String uid;
    private final String displayName;
    private final String email;
    private final List<UserInfo> providerData = new ArrayList<>();

    FirebaseUser(String uid, String displayName, String email, String providerUid) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        providerData.add(() -> uid);
        providerData.add(() -> providerUid);
    }

    @NonNull
    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    /** One entry per sign-in provider linked to the account, the Firebase one first. */
    @NonNull
    public List<? extends UserInfo> getProviderData() {
        return new ArrayList<>(providerData);
    }

    /** Deletes the account and signs it out. */
    @NonNull
    public Task<Void> delete() {
        FirebaseAuth.getInstance().deleteUser(this);
        return Tasks.forResult(null);
    }
}
