/*
 * Creates a period named Commute through the editor, finds its row in the period list, opens it,
 * renames it to School run, then checks t_period. Each UI step is followed by a bounded poll.
 * backTo waits for the list destination, rowWithText lays out the list and searches its rows, and
 * waitFor re-counts until the expected value. The period total must be the same before and after
 * the rename, so the edit updates the row instead of adding one.
 */
package com.prilevex.international.shineday.periods;

import static com.prilevex.international.shineday.AppDb.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Renaming a period: its row in the period list opens the editor with its name, and the new name is stored. */
@RunWith(RobolectricTestRunner.class)
public class PeriodRenameTest {
    /**
     * JUnit applies this rule around the test.
     */
    @org.junit.Rule
    public final com.prilevex.international.shineday.SnackbarReset snackbars = new com.prilevex.international.shineday.SnackbarReset();


    @Test
    public void renamePeriodFromItsRow() throws Exception {
        // commit() writes HAS_INIT synchronously, so the flag is set before the activity is built.
        ApplicationProvider.getApplicationContext().getSharedPreferences("SHINEDAY_INTERNATIONAL", 0).edit().putBoolean("HAS_INIT", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.periodListPage);
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.add_button).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.title_input)).setText("Commute");
        activity.findViewById(R.id.icon_layout).performClick();
        // The insert can land after the pop, so the count is then polled.
        backTo(nav);
        assertEquals(1, waitFor("select count(*) from t_period where name = 'Commute'", 1));
        // The total after creation, used to check that renaming adds no row.
        int periods = count("select count(*) from t_period");

        View row = rowWithText(activity, "Commute");
        assertNotNull(row);
        row.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.periodEditPage, nav.getCurrentDestination().getId());
        // The editor opened from a row is filled with that period's name.
        EditText name = activity.findViewById(R.id.title_input);
        assertEquals("Commute", name.getText().toString());
        name.setText("School run");
        activity.findViewById(R.id.icon_layout).performClick();
        backTo(nav);
        assertEquals(R.id.periodListPage, nav.getCurrentDestination().getId());
        assertEquals(1, waitFor("select count(*) from t_period where name = 'School run'", 1));
        assertEquals(0, count("select count(*) from t_period where name = 'Commute'"));
        // The same total as before shows that the rename changed an existing row.
        assertEquals(periods, count("select count(*) from t_period"));
    }

    /**
     * Waits up to ten seconds for the list destination and returns either way; callers assert or
     * poll afterwards.
     */
    private static void backTo(NavController nav) throws InterruptedException {
        for (int i = 0; i < 500 && nav.getCurrentDestination().getId() != R.id.periodListPage; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Up to 500 rounds: once second_recycler_view has an adapter, lay it out at 1080 by 1920 and
     * check every bound row for a TextView with the text. Returns null if none turns up.
     */
    private static View rowWithText(MainActivity activity, String text) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            RecyclerView list = activity.findViewById(R.id.second_recycler_view);
            if (list != null && list.getAdapter() != null) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
                    if (holder != null && hasText(holder.itemView, text)) return holder.itemView;
                }
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        // Any TextView counts, EditText included, and the match must be exact.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Re-counts every 20 ms until the count equals expected or 500 tries pass, returning the last
     * count.
     */
    private static int waitFor(String sql, int expected) throws InterruptedException {
        int n = count(sql);
        for (int i = 0; i < 500 && n != expected; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            n = count(sql);
        }
        return n;
    }
}
