package com.prilevex.international.shineday.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;


import app.dao.SettingsStore;
import app.navigation.AppComponent;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.ui.page.DarkModePage;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import com.prilevex.international.shineday.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The More tab and the pages it opens, driven from MainActivity after the first run. */
@RunWith(RobolectricTestRunner.class)
public class MorePagesTest {

    /** Starts MainActivity past the first run (on Today); pages still left out open as empty fragments. */
    static MainActivity start() throws InterruptedException {
        ApplicationProvider.getApplicationContext().getSharedPreferences("SHINEDAY_INTERNATIONAL", 0).edit().putBoolean("HAS_INIT", true).commit();
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        return controller.setup().get();
    }

    static MainActivity openMore() throws InterruptedException {
        MainActivity activity = start();
        activity.findViewById(R.id.morePage).performClick();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return activity;
    }

    static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** The More tab shows its option groups with the bottom bar visible. */
    @Test
    public void moreTabShowsItsOptions() throws Exception {
        MainActivity activity = openMore();
        assertEquals(R.id.morePage, nav(activity).getCurrentDestination().getId());
        assertEquals(View.VISIBLE, activity.binding.bottomNavigation.getVisibility());
        RecyclerView first = activity.findViewById(R.id.manage_blocks_list_231);
        assertTrue(first.getAdapter().getItemCount() > 0);
    }

    /** On the dark-mode page, the dark row stores mode 2 and moves the check to it. */
    @Test
    public void darkRowStoresDarkAndChecksIt() throws Exception {
        MainActivity activity = start();
        nav(activity).navigate(R.id.darkModePage);
        ShadowLooper.idleMainLooper();
        DarkModePage page = (DarkModePage) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        page.getBinding().firstModeLayout.performClick();
        SettingsStore store = (SettingsStore) ((AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent()).settingsRepositoryProvider.get();
        Integer mode = -1;
        try {
            for (int i = 0; i < 500 && (mode != 2 || page.getBinding().darkCheck.getVisibility() != View.VISIBLE); i++) {
                runOneTaskOrWait();
                mode = (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first((Flow<?>) store.darkMode, c));
            }
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        assertEquals((Integer) 2, mode);
        assertEquals(View.VISIBLE, page.getBinding().darkCheck.getVisibility());
        assertEquals(View.INVISIBLE, page.getBinding().followSystemCheck.getVisibility());
    }

    /** The dark row sets AppCompat's default night mode to yes. */
    @Test
    public void darkRowSetsNightModeYes() throws Exception {
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, nightModeAfterClicking(true));
    }

    /** The light row sets AppCompat's default night mode to no. */
    @Test
    public void lightRowSetsNightModeNo() throws Exception {
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, nightModeAfterClicking(false));
    }

    /**
     * Runs one main-looper task, or waits 20 ms when there is none. Choosing a mode posts the activity's recreation, which
     * under Robolectric recreates again and again, so the tests run task by task and stop before it.
     */
    static void runOneTaskOrWait() throws InterruptedException {
        if (Shadows.shadowOf(Looper.getMainLooper()).isIdle()) {
            Thread.sleep(20);
        } else {
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    static int nightModeAfterClicking(boolean dark) throws InterruptedException {
        MainActivity activity = start();
        nav(activity).navigate(R.id.darkModePage);
        ShadowLooper.idleMainLooper();
        DarkModePage page = (DarkModePage) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        int wanted = dark ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        try {
            (dark ? page.getBinding().firstModeLayout : page.getBinding().secondModeLayout).performClick();
            for (int i = 0; i < 500 && AppCompatDelegate.getDefaultNightMode() != wanted; i++) {
                runOneTaskOrWait();
            }
            return AppCompatDelegate.getDefaultNightMode();
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
