/*
 * Opens the feedback page from More and checks the intent its button starts. That intent is a
 * chooser wrapping an ACTION_SENDTO mail with a mailto: selector, a recipient, and body text
 * naming the Android version. Robolectric records the started activity instead of launching it, so
 * the test reads it back with getNextStartedActivity.
 */
package com.prilevex.international.shineday.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.vo.SettingOption;
import com.prilevex.international.shineday.ui.page.MorePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Feedback, opened from More: its button offers a mail to the feedback address with the app and Android versions. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Test
    public void feedbackButtonSendsAMail() throws Exception {
        MainActivity activity = MorePagesTest.openMore();
        // jumpToPage is called on the More page with the FEEDBACK option rather than tapping its
        // row.
        MorePage.jumpToPage((MorePage) StylePageTest.current(activity), SettingOption.FEEDBACK);
        StylePageTest.idle();
        assertEquals(R.id.feedbacksPage, MorePagesTest.nav(activity).getCurrentDestination().getId());

        activity.findViewById(R.id.feedback_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent is carried in the chooser's EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getSelector().getData().toString());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(true, mail.getStringExtra(Intent.EXTRA_TEXT).contains("Android Version: "));
    }
}
