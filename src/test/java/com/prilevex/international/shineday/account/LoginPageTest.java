/*
 * Supplies the sign-in helpers the other account tests call and tests the login page with them.
 * openLoginPage starts MainActivity past the pick page and opens the login page from More; signIn
 * taps the Google button, takes the started picker intent and answers it with a built
 * GoogleSignInAccount whose ID token carries the name and picture; user reads one t_user_info
 * column. Tests then compare those columns and the page's labels.
 */
package com.prilevex.international.shineday.account;

import static com.prilevex.international.shineday.AppDb.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The login page: Google sign-in, whose result (no account picker answers here) the test hands back to the page's launcher. */
@RunWith(RobolectricTestRunner.class)
public class LoginPageTest {

    static MainActivity openLoginPage() throws InterruptedException {
        // HAS_INIT is committed before the activity is built, so the start lands on Today and not
        // on the pick page.
        ApplicationProvider.getApplicationContext().getSharedPreferences("SHINEDAY_INTERNATIONAL", 0).edit().putBoolean("HAS_INIT", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.setup().get();
        activity.findViewById(R.id.morePage).performClick();
        settle();
        activity.findViewById(R.id.avatar2).performClick();
        settle();
        return activity;
    }

    /**
     * A fixed wait of 20 rounds of 20 ms, about 400 ms, idling the main looper each round; it
     * waits on no condition, so work that may take longer needs its own polling loop.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Reads the column as a string from the first row, so integer columns come back as "0" or "1"
     * and SQL NULL as null; the column name is pasted into the SQL, so it must be a real column of
     * t_user_info.
     */
    static String user(String column) {
        try (Cursor c = db().query("SELECT " + column + " FROM t_user_info")) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    /** Signs in as the Google account "Ada Lovelace": the picker's answer goes back to the launcher that started it. */
    static void signIn(MainActivity activity) throws InterruptedException {
        signIn(activity, "Ada Lovelace", "https://example.com/ada.png");
    }

    /** Signs in as a Google account with this name and photo (none when null). */
    static void signIn(MainActivity activity, String name, String picture) throws InterruptedException {
        activity.findViewById(R.id.google_login).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The click starts the sign-in picker for a result; the shadow hands back that intent so
        // the answer reaches the same launcher.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // Builds the token's JSON claims by concatenation; the picture field is left out when
        // picture is null, so the page then sees no picture claim.
        String claims = "{\"sub\":\"g-1\",\"name\":\"" + name + "\"" + (picture == null ? "" : ",\"picture\":\"" + picture + "\"") + "}";
        // The middle part is the claims in URL-safe Base64 with no padding or line breaks, the
        // form of a JWT payload; the first and last parts are fixed.
        String idToken = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".sig";
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-1", idToken, "ada@example.com", name, null, null, picture == null ? null : Uri.parse(picture), 0L, "g-1", Collections.emptySet());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        // Polls until bind reads "1", up to 500 rounds of 20 ms; settle() after it gives the
        // page's labels time to update.
        for (int i = 0; i < 500 && !"1".equals(user("bind")); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        settle();
    }

    /** An unbound user who taps buy on the membership page is sent to the login page. */
    @Test
    public void membershipSendsAnUnboundUserToTheLoginPage() throws Exception {
        ApplicationProvider.getApplicationContext().getSharedPreferences("SHINEDAY_INTERNATIONAL", 0).edit().putBoolean("HAS_INIT", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.membership);
        settle();
        // With no bound user, this tap must route to loginPage instead of starting a purchase.
        activity.findViewById(R.id.advance_card).performClick();
        settle();
        assertEquals(R.id.loginPage, nav.getCurrentDestination().getId());
    }

    @Test
    public void signingInWithGoogleBindsTheUserAndThePageShowsIt() throws Exception {
        MainActivity activity = openLoginPage();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.loginPage, nav.getCurrentDestination().getId());
        // Before sign-in the bind type label shows the guest string.
        assertEquals(activity.getString(R.string.bind_type_guest), ((TextView) activity.findViewById(R.id.name_input_2c5)).getText().toString());
        signIn(activity);
        assertEquals("1", user("bind"));
        assertEquals("1", user("bindType"));
        assertEquals("Ada Lovelace", user("nickname"));
        assertEquals("https://example.com/ada.png", user("avatarUrl"));
        assertEquals("Ada Lovelace", ((TextView) activity.findViewById(R.id.name_2b1)).getText().toString());
        assertEquals(activity.getString(R.string.google), ((TextView) activity.findViewById(R.id.name_input_2c5)).getText().toString());
        // After sign-in the same google_login button reads as logout, which SignOutTest clicks to
        // log out.
        assertEquals(activity.getString(R.string.logout), ((TextView) activity.findViewById(R.id.google_login)).getText().toString());
    }

    /** An account whose ID token has no picture binds with no avatar. */
    @Test
    public void anAccountWithoutAPictureBindsWithNoAvatar() throws Exception {
        MainActivity activity = openLoginPage();
        signIn(activity, "Alan Turing", null);
        assertEquals("1", user("bind"));
        assertEquals("Alan Turing", user("nickname"));
        // With no picture claim and a null photo Uri, the avatarUrl column stays SQL NULL.
        assertNull(user("avatarUrl"));
        assertEquals("Alan Turing", ((TextView) activity.findViewById(R.id.name_2b1)).getText().toString());
    }
}
