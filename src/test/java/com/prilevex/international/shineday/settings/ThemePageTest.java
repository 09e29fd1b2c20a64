/*
 * Checks what a tap on the theme tab of the Style page does for different users. A basic user
 * tapping a premium theme goes to membership and the stored theme stays at index 0. The same theme
 * tapped by an upgraded user is stored and shown as Today's background image, and a free theme is
 * stored with a snackbar. tapTheme builds the tapped row itself by creating and binding a view
 * holder, while storedTheme and hasText read the outcome from the settings store and from the view
 * tree.
 */
package com.prilevex.international.shineday.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.dao.SettingsStore;
import app.navigation.AppComponent;
import app.theme.BackgroundTheme;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.ui.page.ThemePage;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The theme tab of the Style page: a basic user's premium theme goes to membership, a free theme is stored. */
@RunWith(RobolectricTestRunner.class)
public class ThemePageTest {
    /**
     * A JUnit rule wrapping every test in this class, including the free-theme test that searches
     * for a snackbar.
     */
    @org.junit.Rule
    public final com.prilevex.international.shineday.SnackbarReset snackbars = new com.prilevex.international.shineday.SnackbarReset();


    /** Opens the theme tab and taps the row of the given theme once the list is up. */
    static ThemePage tapTheme(MainActivity activity, BackgroundTheme theme) throws Exception {
        // Index 0 is the theme tab.
        ThemePage page = (ThemePage) StylePageTest.openTab(activity, 0);
        RecyclerView list = page.binding.recyclerView;
        // The adapter is set only once the tab's data arrives, so the loop waits for it rather
        // than assuming it exists.
        for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        RecyclerView.Adapter adapter = list.getAdapter();
        // The list must hold 20 themes. The row position is taken from the view model's themes
        // list, which the test treats as the adapter's order.
        assertEquals(20, adapter.getItemCount());
        int position = ((List<?>) ((com.prilevex.international.shineday.viewmodel.ThemeViewModel) page.viewModel.getValue()).themes).indexOf(theme);
        // Creates and binds a holder for that position directly, so the row can be tapped even
        // when it lies past the visible screen; the title check proves the position maps to the
        // intended theme.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        assertEquals(theme.getTitle(), ((TextView) holder.itemView.findViewById(R.id.name)).getText().toString());
        // Fires the click listener that binding attached to this holder.
        holder.itemView.performClick();
        return page;
    }

    /**
     * SANTORINI must be premium for this test to mean anything; a basic user's tap on it should
     * reach membership without changing the stored theme.
     */
    @Test
    public void premiumThemeSendsABasicUserToMembership() throws Exception {
        MainActivity activity = MorePagesTest.openMore();
        assertTrue(BackgroundTheme.SANTORINI.requiresPremium());
        tapTheme(activity, BackgroundTheme.SANTORINI);
        // Up to 50 rounds, about one second, for the navigation to membership.
        for (int i = 0; i < 50 && MorePagesTest.nav(activity).getCurrentDestination().getId() != R.id.membershipPage; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(R.id.membershipPage, MorePagesTest.nav(activity).getCurrentDestination().getId());
        assertEquals((Integer) 0, storedTheme());
    }

    @Test
    public void anAdvanceUsersImageThemeBecomesTodaysBackground() throws Exception {
        MainActivity activity = MorePagesTest.openMore();
        ((com.prilevex.international.shineday.dao.AppDatabase) ((AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent()).appDatabaseProvider.get())
                .getOpenHelper().getWritableDatabase().execSQL("UPDATE t_user_info SET bind = 1, userType = 1");
        // The user row is updated before the tap, so whatever reads t_user_info afterwards sees
        // bind 1 and userType 1, and the premium theme is stored instead of leading to membership.
        tapTheme(activity, BackgroundTheme.SANTORINI);
        // Waits until the store holds SANTORINI's index before navigating, so Today comes up after
        // the theme has been stored.
        for (int i = 0; i < 500 && storedTheme() != BackgroundTheme.SANTORINI.getThemeIndex(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        MorePagesTest.nav(activity).navigate(R.id.todayPage);
        ImageView background = null;
        // Polls until Today's leading_image exists and has a drawable; its alpha must then equal
        // the theme's own alpha.
        for (int i = 0; i < 500 && (background == null || background.getDrawable() == null); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            background = activity.findViewById(R.id.leading_image);
        }
        assertEquals(BackgroundTheme.SANTORINI.getAlpha(), background.getImageAlpha());
        assertTrue(background.getDrawable() != null);
    }

    /**
     * A free theme is stored, the theme_applied snackbar shows, and the user stays on the Style
     * page.
     */
    @Test
    public void freeThemeIsStoredWithASnackbar() throws Exception {
        MainActivity activity = MorePagesTest.openMore();
        tapTheme(activity, BackgroundTheme.PURE_YELLOW);
        // Starting from 0 means the loop runs at least once unless PURE_YELLOW's own index is 0,
        // in which case no read is needed.
        Integer stored = 0;
        for (int i = 0; i < 500 && stored != BackgroundTheme.PURE_YELLOW.getThemeIndex(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            stored = storedTheme();
        }
        assertEquals((Integer) BackgroundTheme.PURE_YELLOW.getThemeIndex(), stored);
        // Searches the whole decor view, since the snackbar does not sit at a fixed place in the
        // tree.
        assertTrue(hasText(activity.getWindow().getDecorView(), activity.getString(R.string.theme_applied)));
        assertEquals(R.id.stylePage, MorePagesTest.nav(activity).getCurrentDestination().getId());
    }

    /**
     * Blocks on the first value of store.theme and maps the BackgroundTheme to its index, so
     * callers compare integers.
     */
    static Integer storedTheme() throws InterruptedException {
        SettingsStore store = (SettingsStore) ((AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent()).settingsRepositoryProvider.get();
        return ((BackgroundTheme) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first((Flow<?>) store.theme, c))).getThemeIndex();
    }

    /**
     * Depth-first search of the view tree for a snackbar text view showing exactly the given text;
     * a view without that id only passes the search on to its children.
     */
    static boolean hasText(View view, String text) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
