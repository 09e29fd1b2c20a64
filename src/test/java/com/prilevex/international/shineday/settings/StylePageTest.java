/*
 * Opens the Style page from More and drives two of its tabs, checking that choices reach Today's
 * grid and the settings store. Its static helpers are shared by the other settings tests: current
 * returns the fragment the nav host shows, idle drains main-looper work over about 200 ms, and
 * openTab goes from More to Style and returns one tab's page. openTab casts the current page to
 * MorePage, so callers first bring up More with MorePagesTest.openMore.
 */
package com.prilevex.international.shineday.settings;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.test.core.app.ApplicationProvider;

import app.dao.SettingsStore;
import app.navigation.AppComponent;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.model.vo.SettingOption;
import com.prilevex.international.shineday.ui.page.LayoutPage;
import com.prilevex.international.shineday.ui.page.MorePage;
import com.prilevex.international.shineday.ui.page.SoundPage;
import com.prilevex.international.shineday.ui.page.StylePage;
import com.prilevex.international.shineday.ui.page.TodayPage;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Style page, opened from More, and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StylePageTest {

    /**
     * The nav host's child fragment manager marks the shown destination as its primary navigation
     * fragment, so this returns the current page.
     */
    static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Ten rounds of idling the main looper with a 20 ms sleep each, about 200 ms, so work finished
     * on other threads has time to post back and run.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** Opens Style from More and selects the tab at index; returns the tab's page. */
    static Fragment openTab(MainActivity activity, int index) throws InterruptedException {
        // Uses More's own jumpToPage, the same path a Style row tap takes.
        MorePage.jumpToPage((MorePage) current(activity), SettingOption.STYLE);
        idle();
        StylePage style = (StylePage) current(activity);
        style.getBinding().tabLayout.getTabAt(index).select();
        idle();
        // Each tab's fragment is found under the tag f followed by its index in Style's child
        // fragment manager; the result is null if that tab's fragment was never created.
        return style.getChildFragmentManager().findFragmentByTag("f" + index);
    }

    /** Choosing 4 columns on the layout tab gives Today's grid 4 columns. */
    @Test
    public void fourColumnsReachTodaysGrid() throws Exception {
        MainActivity activity = MorePagesTest.openMore();
        // Index 2 is the layout tab; its centerRow stands for 4 columns.
        LayoutPage layout = (LayoutPage) openTab(activity, 2);
        layout.getBinding().centerRow.performClick();
        idle();
        MorePagesTest.nav(activity).navigate(R.id.todayPage);
        int span = 0;
        // Polls Today's grid until its span count is 4 or 500 rounds pass; the cast to TodayPage
        // each round throws if another page is shown.
        for (int i = 0; i < 500 && span != 4; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            TodayPage today = (TodayPage) current(activity);
            span = ((GridLayoutManager) today.getBinding().recyclerView.getLayoutManager()).getSpanCount();
        }
        assertEquals(4, span);
    }

    /** Picking the third sound on the sound tab stores it and marks its row. */
    @Test
    public void chosenSoundIsStored() throws Exception {
        MainActivity activity = MorePagesTest.openMore();
        // Index 3 is the sound tab; its leftRow is the third sound, stored as 2.
        SoundPage sound = (SoundPage) openTab(activity, 3);
        sound.getBinding().leftRow.performClick();
        SettingsStore store = (SettingsStore) ((AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent()).settingsRepositoryProvider.get();
        Integer stored = -1;
        // Waits for both the stored value and the row's mark, since each updates on its own. The
        // middle row must then be hidden, so only one row shows the mark.
        for (int i = 0; i < 500 && (stored != 2 || sound.getBinding().leftImage.getVisibility() != View.VISIBLE); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            stored = (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first((Flow<?>) store.sound, c));
        }
        assertEquals((Integer) 2, stored);
        assertEquals(View.VISIBLE, sound.getBinding().leftImage.getVisibility());
        assertEquals(View.INVISIBLE, sound.getBinding().middleImage.getVisibility());
    }
}
