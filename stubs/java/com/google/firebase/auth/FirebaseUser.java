// Stand-in for the unserved Firebase Auth library (com.google.firebase.auth), a sign-in service:
// a signed-in user's details. The stand-in FirebaseAuth never signs anyone in, so none is made.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUser {

    private final String uid;
    private final String displayName;
    private final String email;
    private final List<UserInfo> providerData;

    FirebaseUser(String uid, String displayName, String email, List<UserInfo> providerData) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.providerData = providerData;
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

    /** One entry per sign-in provider linked to the account. */
    @NonNull
    public List<? extends UserInfo> getProviderData() {
        return new ArrayList<>(providerData);
    }

    /** Deleting the account needs the sign-in service, which is not available here. */
    @NonNull
    public Task<Void> delete() {
        return Tasks.forException(new FirebaseApiNotAvailableException(FirebaseAuth.NOT_AVAILABLE));
    }
}
