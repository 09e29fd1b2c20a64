/*
 * Tests the period list's drag reordering, swipe deletion and help button. Each test starts
 * MainActivity and navigates to periodListPage. The first test builds a PeriodSwipeCallback on the
 * live page and adapter, then calls onMove and onSwiped directly instead of simulating touches.
 * Results are read from t_period by polling until the write arrives, about ten seconds at most.
 */
package com.prilevex.international.shineday.periods;

import static com.prilevex.international.shineday.AppDb.count;
import static com.prilevex.international.shineday.AppDb.db;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter2;
import app.ui.handlers.PeriodSwipeCallback;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ui.page.PeriodListPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The period list's drag, swipe and help, driven from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PeriodListPageTest {

    /** Dragging the first two rows swaps their order, saved when the page is left; a swipe deletes a period. */
    @Test
    public void dragSavesTheNewOrderAndSwipeDeletes() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.periodListPage);
        RecyclerView list = waitForRows(activity);
        PeriodListPage page = (PeriodListPage) currentPage(activity);
        // A callback wired to the page that is showing and its adapter, so the calls below act on
        // that page.
        PeriodSwipeCallback callback = new PeriodSwipeCallback(page, (MultiTypeAdapter2) list.getAdapter());
        // The ids are recorded by order before the move, so the swap can be checked.
        String first = text("select id from t_period where `order` = 1");
        String second = text("select id from t_period where `order` = 2");

        // Adapter positions 1 and 2 are moved, and the assertions below expect the periods with
        // order 1 and 2 to trade places.
        callback.onMove(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(2));
        // Leaving the page is what stores the new order, so the poll below starts only after the
        // pop.
        nav.popBackStack();
        for (int i = 0; i < 500 && !first.equals(text("select id from t_period where `order` = 2")); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(first, text("select id from t_period where `order` = 2"));
        assertEquals(second, text("select id from t_period where `order` = 1"));

        nav.navigate(R.id.periodListPage);
        // Navigating again builds a new page, so the list and page are fetched afresh; the old
        // references belong to the popped fragment.
        list = waitForRows(activity);
        page = (PeriodListPage) currentPage(activity);
        // Direction 4 is ItemTouchHelper.LEFT; after the swap, the row at position 1 holds second.
        new PeriodSwipeCallback(page, (MultiTypeAdapter2) list.getAdapter()).onSwiped(list.findViewHolderForAdapterPosition(1), 4);
        for (int i = 0; i < 500 && count("select count(*) from t_period where id = '" + second + "'") > 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, count("select count(*) from t_period where id = '" + second + "'"));
        // Six periods remain after this one deletion.
        assertEquals(6, count("select count(*) from t_period"));
    }

    /** The help button opens the help dialog. */
    @Test
    public void helpOpensItsDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.periodListPage);
        ShadowLooper.idleMainLooper();
        // done_button is what opens help on this page.
        activity.findViewById(R.id.done_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.helpDialog, nav.getCurrentDestination().getId());
    }

    /**
     * Up to 500 rounds: drain the looper, check that the shown page is a PeriodListPage with a
     * view and more than two rows, and lay the list out so holders exist; otherwise sleep 20 ms.
     * Fails the test after about ten seconds.
     */
    private static RecyclerView waitForRows(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            Fragment page = currentPage(activity);
            RecyclerView list = page instanceof PeriodListPage && page.getView() != null ? ((PeriodListPage) page).getBinding().dataRecycler : null;
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 2) {
                // measure(0, 0) passes unspecified specs, letting the list take its own size
                // before layout.
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                return list;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the period list never filled");
    }

    private static Fragment currentPage(MainActivity activity) {
        // The nav host's child manager holds the pages, and its primary navigation fragment is the
        // one shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns the first column of the first row as text, or null when the query returns no rows;
     * the cursor is closed on return.
     */
    private static String text(String sql) {
        try (Cursor c = db().query(sql)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
