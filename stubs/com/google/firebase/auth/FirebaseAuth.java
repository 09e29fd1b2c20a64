// Stand-in for Firebase Auth's FirebaseAuth (firebase-auth is not served): signs in with the credential it
// is handed, with no server. A Google credential's ID token is read as the JWT it is (claims sub, name,
// picture; the signature is not checked) and becomes the current user, kept in memory until signOut.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            String[] parts = ((GoogleAuthCredential) credential).idToken.split("\\.");
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            zzx user = new zzx();
            user.b = new zzt();
            user.b.a = claims.getString("sub");
            user.b.c = claims.optString("name", null);
            user.photoUrl = claims.has("picture") ? Uri.parse(claims.getString("picture")) : null;
            currentUser = user;
            return Tasks.forResult(() -> user);
        } catch (Exception e) {
            return Tasks.forException(new IllegalArgumentException("Not a Google ID token", e));
        }
    }
}
