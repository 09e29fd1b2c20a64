/*
 * Runs the real MainActivity and puts two habits into the app's own database, which comes from the
 * generated component. One habit is archived by SQL and the archive page is opened, where exactly
 * one row must show. Tapping that row must then reach the habit detail page. Each wait polls up to
 * 500 times at 20 ms, idling the main looper, so asynchronous loads get about ten seconds.
 */
package com.prilevex.international.shineday.detail;

import static org.junit.Assert.assertEquals;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.dao.HabitDao2;
import app.dao.UpdateHabitContinuationKt;
import app.navigation.AppComponent;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Habit;

import java.time.LocalDateTime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** More > Archived lists the archived habits (UiStateHandler kind 3); tapping one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ArchivePageTest {

    @Test
    public void theArchivePageListsTheArchivedHabit() throws Exception {
        // commit writes HAS_INIT synchronously, so the activity built next already sees it at
        // startup.
        ApplicationProvider.getApplicationContext().getSharedPreferences("SHINEDAY_INTERNATIONAL", 0).edit().putBoolean("HAS_INIT", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppComponent component = (AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent();
        // This is the same database instance the activity reads, so rows inserted here show on its
        // pages.
        AppDatabase db = (AppDatabase) component.appDatabaseProvider.get();
        HabitDao2 habits = new HabitDao2(db.periodDao());
        for (String id : new String[] {"kept", "shelved"}) {
            Habit habit = new Habit(id, id, "book.png", "#F5D76E", "ANYTIME_PERIOD_ID", LocalDateTime.of(2024, 1, 1, 0, 0), null,
                    false, true, true, true, true, true, true, true, true, 0, false, 0, 1, 1, "times", 1, false, 1);
            // Each save is run to completion before the next habit is built.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> UpdateHabitContinuationKt.updateHabit(habits, habit, c));
        }
        // Only 'shelved' gets archive = 1; 'kept' stays unarchived.
        db.getOpenHelper().getWritableDatabase().execSQL("update t_habit set archive = 1 where id = 'shelved'");
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.archivePage);
        // Idling runs the navigation's pending fragment work on the main thread.
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.first_recycler_view);
        // The adapter stays null until the page has loaded its data, so the loop waits for it
        // instead of failing at once.
        for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, list.getAdapter().getItemCount());

        // Tapping the archived habit opens its detail page.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        androidx.navigation.NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The click navigates asynchronously, so the loop polls until the current destination
        // changes.
        for (int i = 0; i < 500 && nav.getCurrentDestination().getId() != R.id.habitDetailPage; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(R.id.habitDetailPage, nav.getCurrentDestination().getId());
    }
}
