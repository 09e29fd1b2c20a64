/*
 * Signs in an advanced user, taps the login page's button again to log out, polls until bind is 0
 * and then checks the Firebase user and the page's labels.
 */
package com.prilevex.international.shineday.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Log out on the login page: t_user_info is unbound (so not an advance user) and Firebase has no user. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Test
    public void loggingOutUnbindsTheUser() throws Exception {
        MainActivity activity = LoginPageTest.openLoginPage();
        // userType 1 makes the bound user advanced, which the advanced_user label right after
        // sign-in confirms.
        com.prilevex.international.shineday.AppDb.db().execSQL("UPDATE t_user_info SET userType = 1");
        LoginPageTest.signIn(activity);
        assertEquals(activity.getString(R.string.advanced_user), ((TextView) activity.findViewById(R.id.title_menu_description)).getText().toString());
        // After sign-in this button is the logout action.
        activity.findViewById(R.id.google_login).performClick();
        // Polls up to 500 rounds of 20 ms for the logout to reach t_user_info.
        for (int i = 0; i < 500 && !"0".equals(LoginPageTest.user("bind")); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        LoginPageTest.settle();
        assertEquals("0", LoginPageTest.user("bind"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // With bind back at 0, the label reads basic_user and the bind type reads guest again.
        assertEquals(activity.getString(R.string.basic_user), ((TextView) activity.findViewById(R.id.title_menu_description)).getText().toString());
        assertEquals(activity.getString(R.string.bind_type_guest), ((TextView) activity.findViewById(R.id.name_input_2c5)).getText().toString());
    }
}
