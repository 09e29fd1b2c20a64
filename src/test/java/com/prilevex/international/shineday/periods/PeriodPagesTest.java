/*
 * Exercises the period editor's save rules through the UI. An empty name is refused, a new name is
 * stored and the list page returns, and a repeat of that name is refused while the editor stays
 * open. The test navigates to periodListPage, opens the editor with add_button and saves with
 * icon_layout. The snackbar helpers search the window's view tree for the Material snackbar text,
 * polling while the main looper runs, so a message that appears late is still found.
 */
package com.prilevex.international.shineday.periods;

import static com.prilevex.international.shineday.AppDb.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Period list and editor, driven from MainActivity through the nav graph's periodListPage. */
@RunWith(RobolectricTestRunner.class)
public class PeriodPagesTest {
    /**
     * JUnit applies this rule around the test.
     */
    @org.junit.Rule
    public final com.prilevex.international.shineday.SnackbarReset snackbars = new com.prilevex.international.shineday.SnackbarReset();


    /** An empty name and a taken name each show their snackbar and save nothing; a new name is saved. */
    @Test
    public void addPeriodButNotAnEmptyOrTakenName() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.periodListPage);
        ShadowLooper.idleMainLooper();
        // Baseline count; the test later expects exactly one more.
        int before = count("select count(*) from t_period");

        activity.findViewById(R.id.add_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.periodEditPage, nav.getCurrentDestination().getId());
        // With the name empty, this save tap must show a snackbar and add no row.
        activity.findViewById(R.id.icon_layout).performClick();
        assertTrue(snackbarShows(activity, activity.getString(R.string.empty_name_hint)));
        assertEquals(before, count("select count(*) from t_period"));

        ((EditText) activity.findViewById(R.id.title_input)).setText("Commute");
        activity.findViewById(R.id.icon_layout).performClick();
        // Waits up to ten seconds for the editor to pop back to the list.
        for (int i = 0; i < 500 && nav.getCurrentDestination().getId() != R.id.periodListPage; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(R.id.periodListPage, nav.getCurrentDestination().getId());
        // The insert runs on its own coroutine after the page has popped back.
        for (int i = 0; i < 500 && count("select count(*) from t_period where name = 'Commute'") == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, count("select count(*) from t_period where name = 'Commute'"));

        // The list page's view comes back a frame after its destination does.
        for (int i = 0; i < 500 && activity.findViewById(R.id.add_button) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The empty-name snackbar times out first, so the next one isn't queued behind it.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        activity.findViewById(R.id.add_button).performClick();
        // The popped editor's view may still stand in the container while the new one comes in: use the new page's.
        View page = null;
        // Waits until the primary fragment is a PeriodEditPage whose own view has title_input;
        // page stays null for any other fragment.
        for (int i = 0; i < 500 && (page == null || page.findViewById(R.id.title_input) == null); i++) {
            ShadowLooper.idleMainLooper();
            androidx.fragment.app.Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            page = shown instanceof com.prilevex.international.shineday.ui.page.PeriodEditPage ? shown.getView() : null;
        }
        ((EditText) page.findViewById(R.id.title_input)).setText("Commute");
        page.findViewById(R.id.icon_layout).performClick();
        // The saved_context snackbar marks the taken name; the editor stays open and the count is
        // still the baseline plus the one Commute.
        assertTrue(snackbarShows(activity, activity.getString(R.string.saved_context)));
        assertEquals(R.id.periodEditPage, nav.getCurrentDestination().getId());
        assertEquals(before + 1, count("select count(*) from t_period"));
    }

    /**
     * Checks before each sleep, so a snackbar already shown returns at once; gives up after 500
     * rounds of 20 ms.
     */
    private static boolean snackbarShows(MainActivity activity, String text) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            if (hasText(activity.getWindow().getDecorView(), text)) return true;
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return false;
    }

    /**
     * Recursive search that matches only the snackbar_text view holding exactly this text.
     */
    private static boolean hasText(View view, String text) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
