// Stand-in for Firebase Auth's FirebaseUser (firebase-auth is not served): the user's uid, name and
// photo; delete and reauthenticate complete at once, as no account exists behind it (delete signs out, as a
// deleted user is).
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getDisplayName();

    @Nullable
    public abstract Uri getPhotoUrl();

    public Task<Void> delete() {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        return Tasks.forResult(null);
    }
}
