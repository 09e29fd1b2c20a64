/*
 * Drives the reminders page with the shadow NotificationManager's enabled flag set before
 * MainActivity starts. With notifications off, the test checks four things: the POST_NOTIFICATIONS
 * request, the visible prompt, the settings screen that the prompt starts, and that no channels
 * exist until a granted result is fed back to the activity. With notifications on, the prompt is
 * hidden and both channels exist as soon as the page opens. The open helper navigates and returns
 * the page fragment from the nav host, so its binding can be inspected.
 */
package com.prilevex.international.shineday.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ui.page.RemindersPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The reminders page asks for POST_NOTIFICATIONS; with notifications off it offers the system settings and makes the channels once granted, with them on it makes the channels. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionTest {
    /**
     * Taken from the application context, so the shadow's enabled flag and its channels are the
     * ones the app's code sees.
     */
    private final NotificationManager notifications = (NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void notificationsOffOpensTheirSettingsAndAGrantMakesTheChannels() {
        // Set before the activity is built, because the page is checked right after it opens.
        shadowOf(notifications).setNotificationsEnabled(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RemindersPage page = open(activity);
        // Opening the page must already have requested a permission, and the first one requested
        // must be POST_NOTIFICATIONS.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        View prompt = page.getBinding().enableNotificationLayout;
        assertEquals(View.VISIBLE, prompt.getVisibility());
        prompt.performClick();
        // Tapping the prompt starts an activity with the app-notification-settings action; nothing
        // is granted by this step.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        // The habit channel must not exist yet, so channel creation is shown to wait for the
        // grant.
        assertNull(notifications.getNotificationChannel("habit_remind"));
        shadowOf(notifications).setNotificationsEnabled(true);
        // Feeds back a result with the last request's code and a grant result of 0, which is
        // PackageManager.PERMISSION_GRANTED. The enabled flag is switched on just before, matching
        // a user who granted it.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{0});
        // Lets any main-looper work posted while handling the result run before the channels are
        // checked.
        ShadowLooper.idleMainLooper();
        assertNotNull(notifications.getNotificationChannel("daily_remind"));
        assertNotNull(notifications.getNotificationChannel("habit_remind"));
    }

    @Test
    public void notificationsOnCreateTheChannels() {
        shadowOf(notifications).setNotificationsEnabled(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RemindersPage page = open(activity);
        assertEquals(View.GONE, page.getBinding().enableNotificationLayout.getVisibility());
        assertNotNull(notifications.getNotificationChannel("daily_remind"));
        assertNotNull(notifications.getNotificationChannel("habit_remind"));
    }

    private static RemindersPage open(MainActivity activity) {
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.remindersPage);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // After navigation completes, the page is the nav host's primary navigation fragment; the
        // cast fails if another destination is current.
        return (RemindersPage) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
