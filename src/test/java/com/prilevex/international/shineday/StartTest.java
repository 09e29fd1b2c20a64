/*
 * Drives app start under Robolectric: one test builds the start view model straight from the app's
 * generated component and reads the settings store, the others launch MainActivity through start()
 * and read the nav controller's destination and the database. Writes finish on background work, so
 * each check polls, sleeping 20 ms and idling the main looper, up to 500 times (about 10 s).
 * Preferences and the database carry over between starts within one test, which the first-run
 * test's second start relies on.
 */
package com.prilevex.international.shineday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.dao.SettingsStore;
import app.navigation.ActivityModule;
import app.navigation.AppComponent;
import app.navigation.ViewModelComponent;

import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.viewmodel.SystemViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The start under ShinedayApplication (from the manifest) and its DI container. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The app's container builds the start's view model; a first start is not migrated and each start counts an open. */
    @Test
    public void eachStartCountsAnOpen() throws Exception {
        AppComponent component = (AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent();
        // Builds the view model without an activity: a ViewModelComponent over the app component,
        // a fresh ActivityModule and an empty SavedStateHandle.
        SystemViewModel viewModel = (SystemViewModel) new ViewModelComponent(component, new ActivityModule(component), new SavedStateHandle()).systemProvider.get();
        assertFalse(viewModel.isDataMigrated());
        viewModel.increaseSystemCounters();
        SettingsStore store = (SettingsStore) component.settingsRepositoryProvider.get();
        int opens = 0;
        // The counter is written asynchronously, so the loop reads the first value of openTimes
        // until it is nonzero; 500 rounds of 20 ms give about 10 s before the assert fails with 0.
        for (int i = 0; i < 500 && opens == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            opens = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(store.openTimes, c));
        }
        // One increase call was made, so any value other than 1 means the open was missed or
        // counted more than once.
        assertEquals(1, opens);
    }

    /** First run: the pick page; two samples picked and confirmed land on Today with two habits in t_habit and the default periods and user; the next start opens Today. */
    @Test
    public void firstRunPicksTwoHabitsThenStartsOnToday() throws Exception {
        // Unlike the other tests, HAS_INIT is not written first, so the start takes the first-run
        // path to the pick page.
        MainActivity activity = start().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.pickHabitPage, nav.getCurrentDestination().getId());
        RecyclerView list = activity.findViewById(R.id.gallery_list);
        // Measuring and laying out the list at 1080 by 1920 makes it bind its first rows, so
        // positions 0 and 1 have view holders to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.btn_confirm).performClick();
        // Runs the navigation queued by the confirm before the destination is read.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.todayPage, nav.getCurrentDestination().getId());
        // The pick page leaves the back stack: Back from Today closes the app.
        assertEquals(null, nav.getPreviousBackStackEntry());
        AppComponent component = (AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent();
        AppDatabase db = (AppDatabase) component.appDatabaseProvider.get();
        int habits = 0;
        // Inserts may finish after navigation, so the count is polled until it reaches 2 or 500
        // rounds pass.
        for (int i = 0; i < 500 && habits < 2; i++) {
            Thread.sleep(20);
            try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM t_habit")) {
                c.moveToFirst();
                habits = c.getInt(0);
            }
        }
        assertEquals(2, habits);
        // A new database holds the seven default periods and the local user.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT (SELECT COUNT(*) FROM t_period), (SELECT COUNT(*) FROM t_user_info)")) {
            c.moveToFirst();
            assertEquals(7, c.getInt(0));
            assertEquals(1, c.getInt(1));
        }
        // A second activity in the same test sees the state the first run left, so it starts
        // straight on Today.
        MainActivity second = start().get();
        assertEquals(R.id.todayPage, Navigation.findNavController(second, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    /** The tab bar switches Today / Habits / More and shows only on those tabs. */
    @Test
    public void tabsSwitchPagesAndTheBarHidesOnSubPages() throws Exception {
        // commit() writes synchronously, so the flag is in place before the activity reads it and
        // the pick page is skipped.
        ApplicationProvider.getApplicationContext().getSharedPreferences("SHINEDAY_INTERNATIONAL", 0).edit().putBoolean("HAS_INIT", true).commit();
        MainActivity activity = start().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.todayPage, nav.getCurrentDestination().getId());
        // The order ends on todayPage, so the last click switches back from another tab rather
        // than tapping the tab already shown at start.
        for (int tab : new int[] {R.id.habitsPage, R.id.morePage, R.id.todayPage}) {
            activity.findViewById(tab).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(tab, nav.getCurrentDestination().getId());
            assertEquals(View.VISIBLE, activity.binding.bottomNavigation.getVisibility());
        }
        // taskListPage is not one of the three tabs, so the bar must be GONE there.
        nav.navigate(R.id.taskListPage);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.binding.bottomNavigation.getVisibility());
    }

    /** Starts MainActivity as the app starts. */
    private static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // setup() takes the activity through create, start and resume and makes it visible, as a
        // launch would.
        return controller.setup();
    }
}
