/*
 * Signs in an advanced user on the login page, opens Settings, taps the account row and confirms
 * the dialog, then polls t_user_info until bind returns to 0 and checks that the Firebase user is
 * gone and the user columns are reset.
 */
package com.prilevex.international.shineday.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.google.firebase.auth.FirebaseAuth;
import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Settings' account row: after the confirm the Firebase user is deleted and the local user logged out. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    @Test
    public void deletingTheAccountAfterTheConfirmLogsTheUserOut() throws Exception {
        MainActivity activity = LoginPageTest.openLoginPage();
        // Makes the local user an advanced user before sign-in, so the delete has a nonzero
        // userType to reset.
        com.prilevex.international.shineday.AppDb.db().execSQL("UPDATE t_user_info SET userType = 1");
        LoginPageTest.signIn(activity);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.settingPage);
        LoginPageTest.settle();
        // privacy_statement_label is the row SettingPageBinding also exposes as accountText; its
        // click opens the confirm dialog.
        activity.findViewById(R.id.privacy_statement_label).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.delete_account_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Checks the user is bound before the confirm, so the later 0 proves the delete changed
        // it.
        assertEquals("1", LoginPageTest.user("bind"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Up to 500 rounds of 20 ms; idling the main looper each round lets the delete's posted
        // callbacks run.
        for (int i = 0; i < 500 && !"0".equals(LoginPageTest.user("bind")); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("0", LoginPageTest.user("bind"));
        assertEquals("0", LoginPageTest.user("bindType"));
        assertEquals("0", LoginPageTest.user("userType"));
        assertNull(LoginPageTest.user("nickname"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
