// Stand-in for Firebase Auth's internal user class zzx: its user-info field b and photo URL i().
package com.google.firebase.auth.internal;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.firebase.auth.FirebaseUser;

public class zzx extends FirebaseUser {
    public zzt b;
    public Uri photoUrl;

    @Nullable
    public Uri i() {
        return photoUrl;
    }

    @Override
    public String getUid() {
        return b.a;
    }

    @Override
    public String getDisplayName() {
        return b.c;
    }

    @Nullable
    @Override
    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
