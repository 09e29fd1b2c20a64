package com.prilevex.international.shineday.backup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Scope;
import com.google.api.services.drive.DriveScopes;

import driveserver.DriveServer;

import java.io.IOException;
import java.util.Collections;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's part of Google Drive access under Robolectric, where Play Services is missing: a shadow of
 * GoogleAuthUtil whose getToken answers a token made from the account name, the signed-in account stored where the
 * sign-in hub keeps it, and the replacement Drive server. Use with
 * {@code @Config(shadows = DriveDevice.class, instrumentedPackages = "com.google.android.gms.auth")}.
 */
@Implements(className = "com.google.android.gms.auth.GoogleAuthUtil", isInAndroidSdk = false)
public class DriveDevice {

    /** An account named "consent..." has not yet allowed Drive access: Play Services asks for consent with this intent. */
    public static final Intent CONSENT = new Intent("com.google.android.gms.auth.CONSENT");

    @Implementation
    public static String getToken(Context context, String accountName, String scope) throws UserRecoverableAuthException {
        if (accountName.startsWith("consent")) throw new UserRecoverableAuthException("NeedPermission", CONSENT);
        return "token-" + accountName;
    }

    /** Signs [email] in as Play Services does: GoogleSignIn.getLastSignedInAccount(context) answers it from now on. */
    public static GoogleSignInAccount signIn(Context context, String email) {
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-" + email, null, email, email, null, null, Uri.EMPTY, 0L,
                "g-" + email, Collections.singleton(new Scope(DriveScopes.DRIVE_APPDATA)));
        // The sign-in hub's store (zbn): it saves the account and keeps it in memory, where GoogleSignIn reads it.
        zbn.zbc(context).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        return account;
    }

    /** Starts a replacement Drive server on a free port and points the app at it (shineday.driveRootUrl). */
    public static DriveServer start() throws IOException {
        DriveServer server = new DriveServer(0);
        System.setProperty("shineday.driveRootUrl", server.rootUrl());
        return server;
    }
}
