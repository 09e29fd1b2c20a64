/*
 * Opens the login type dialog over Today with a fresh local user as its userInfo argument, finds
 * the dialog fragment, taps its Google row and answers the started picker with a built account. It
 * then waits for t_user_info to be bound and checks that the dialog has closed.
 */
package com.prilevex.international.shineday.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.ui.dialog.LoginTypeDialog;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The sign-in type dialog, opened with the local user: its Google choice signs in, binds t_user_info and closes. */
@RunWith(RobolectricTestRunner.class)
public class LoginTypeDialogTest {

    @Test
    public void signingInFromTheDialogBindsTheUser() throws Exception {
        ApplicationProvider.getApplicationContext().getSharedPreferences("SHINEDAY_INTERNATIONAL", 0).edit().putBoolean("HAS_INIT", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        Bundle args = new Bundle();
        // The dialog takes its user from the userInfo Parcelable argument;
        // LocalUser.Companion.init() supplies a fresh local user.
        args.putParcelable("userInfo", LocalUser.Companion.init());
        nav.navigate(R.id.loginTypeDialog, args);
        LoginPageTest.settle();
        LoginTypeDialog dialog = null;
        // The dialog lives in the nav host's child fragment manager; the loop keeps the last
        // LoginTypeDialog found, and if there is none, dialog stays null and the next line throws.
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments()) {
            if (f instanceof LoginTypeDialog) dialog = (LoginTypeDialog) f;
        }
        dialog.requireView().findViewById(R.id.google_layout).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // Same token shape as LoginPageTest.signIn: fixed first and last parts around the claims
        // in URL-safe, unpadded Base64.
        String claims = "{\"sub\":\"g-2\",\"name\":\"Grace Hopper\",\"picture\":\"https://example.com/grace.png\"}";
        String idToken = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".sig";
        // Unlike LoginPageTest.signIn, this account also carries given and family names and always
        // a photo Uri.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-2", idToken, "grace@example.com", "Grace Hopper", "Grace", "Hopper", Uri.parse("https://example.com/grace.png"), 0L, "g-2", Collections.emptySet());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        // Waits at most 250 rounds of 20 ms, about 5 s, for bind to read "1", then settles so the
        // dialog can close.
        for (int i = 0; i < 250 && !"1".equals(LoginPageTest.user("bind")); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        LoginPageTest.settle();
        assertEquals("1", LoginPageTest.user("bind"));
        assertEquals("1", LoginPageTest.user("bindType"));
        assertEquals("Grace Hopper", LoginPageTest.user("nickname"));
        // Any destination but the dialog passes, so this check only proves that the dialog closed.
        assertNotEquals(R.id.loginTypeDialog, nav.getCurrentDestination().getId());
    }
}
