/*
 * Drives Today through MainActivity and checks its header lines and list settings by changing
 * state behind the page. Rows are written with raw SQL and settings through the DataStore; the
 * page is then reloaded with first_link and polled until the expected text appears. The helpers
 * here are shared with the other Today tests as static calls.
 */
package com.prilevex.international.shineday.today;

import static com.prilevex.international.shineday.today.TodayPageTest.component;
import static com.prilevex.international.shineday.today.TodayPageTest.startOnToday;
import static com.prilevex.international.shineday.today.TodayPageTest.todayList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import androidx.navigation.fragment.NavHostFragment;

import app.dao.SettingsStore;
import app.ui.adapter.ListableAdapter;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.page.TodayPage;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Today's header (progress, total days) and the two list settings: the search field and the hide-checked toggle. */
@RunWith(RobolectricTestRunner.class)
public class TodayHeaderTest {

    /**
     * Polls the condition up to 500 times, 20 ms apart (about 10 s), running main-looper tasks
     * between checks. It never fails on timeout, so callers assert the condition again afterwards.
     * The final idle flushes work posted after the last check.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Runs the statement on the same AppDatabase instance the page reads, taken from the app
     * component.
     */
    static void sql(String statement) {
        ((AppDatabase) component().appDatabaseProvider.get()).getOpenHelper().getWritableDatabase().execSQL(statement);
    }

    static SettingsStore store() {
        return (SettingsStore) component().settingsRepositoryProvider.get();
    }

    /**
     * Writes one boolean setting and blocks until the DataStore edit completes, so a page started
     * afterwards reads the new value.
     */
    static void set(Preferences.Key<Boolean> key, boolean value) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(store().dataStore, (prefs, c2) -> {
            prefs.set(key, value);
            return Unit.INSTANCE;
        }, c));
    }

    /**
     * The list mixes habit rows with other rows; this keeps only the Habit items, in list order.
     */
    static List<Habit> habits(MainActivity activity) {
        List<Habit> habits = new ArrayList<>();
        for (Object item : ((ListableAdapter) activity.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.task_list).getAdapter()).getCurrentList())
            if (item instanceof Habit) habits.add((Habit) item);
        return habits;
    }

    /** The progress line reads "done /total" for the shown day: a done record for one listed habit moves it from 0 to 1. */
    @Test
    public void progressCountsTheDaysDoneHabits() throws Exception {
        MainActivity activity = startOnToday();
        todayList(activity, 3);
        waitFor(() -> habits(activity).size() >= 2);
        List<Habit> habits = habits(activity);
        TextView progress = activity.findViewById(R.id.footer_text);
        // With no records, the line shows the done count 0 over the number of listed habits, for
        // example "0 /2" with two sample habits.
        waitFor(() -> progress.getText().toString().equals("0 /" + habits.size()));
        assertEquals("0 /" + habits.size(), progress.getText().toString());
        // Inserts a done record (checkedState 0) for the first habit at 08:00 today. Its id is
        // fixed, so it can be inserted only once per test.
        sql("INSERT INTO t_record (id, habitId, checkDate, checkedState, content, value) VALUES ('r1', '"
                + habits.get(0).getId() + "', '" + LocalDate.now() + "T08:00:00', 0, NULL, 0)");
        // first_link, the same control that returns to today, reloads the shown day so the
        // inserted row is read.
        activity.findViewById(R.id.first_link).performClick();
        waitFor(() -> progress.getText().toString().equals("1 /" + habits.size()));
        assertEquals("1 /" + habits.size(), progress.getText().toString());
    }

    /** The days line starts with its no-days text and, after a reload, counts the distinct days with a done record. */
    @Test
    public void daysLineCountsDaysWithADoneRecord() throws Exception {
        MainActivity activity = startOnToday();
        todayList(activity, 3);
        TextView days = activity.findViewById(R.id.second_link);
        String none = activity.getString(R.string.no_days_yet);
        waitFor(() -> days.getText().toString().equals(none));
        assertEquals(none, days.getText().toString());
        // Cross-joins the first habit's id with n = 1 and n = 2. This inserts two done records,
        // 'r1' and 'r2', on two different days, so the distinct-day count becomes 2.
        sql("INSERT INTO t_record (id, habitId, checkDate, checkedState, content, value) SELECT 'r' || n, id, '2024-05-0' || n || 'T08:00:00', 0, NULL, 0 "
                + "FROM (SELECT id FROM t_habit LIMIT 1), (SELECT 1 AS n UNION SELECT 2)");
        activity.findViewById(R.id.first_link).performClick();
        String two = activity.getString(R.string.total_days, 2);
        waitFor(() -> days.getText().toString().equals(two));
        assertEquals(two, days.getText().toString());
    }

    /** The task count (kept in the view model; no view shows it) counts open tasks due by the shown day, not done or later ones. */
    @Test
    public void taskCountCountsOpenTasksDueByTheShownDay() throws Exception {
        MainActivity activity = startOnToday();
        todayList(activity, 1);
        LocalDate today = LocalDate.now();
        // Four tasks: t1 due yesterday, t2 due today and t3 due tomorrow are all open, while t4 is
        // due today but completed. Only t1 and t2 count, giving 2.
        sql("INSERT INTO t_task (id, name, notes, `order`, priority, dueDate, completeDate) VALUES "
                + "('t1', 'a', NULL, 0, 0, '" + today.minusDays(1) + "', NULL), ('t2', 'b', NULL, 1, 0, '" + today + "', NULL), "
                + "('t3', 'c', NULL, 2, 0, '" + today.plusDays(1) + "', NULL), ('t4', 'd', NULL, 3, 0, '" + today + "', '" + today + "')");
        // The nav host's primary navigation fragment is the page being shown, here Today.
        TodayPage page = (TodayPage) ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        activity.findViewById(R.id.first_link).performClick();
        waitFor(() -> Integer.valueOf(2).equals(page.getViewModel().getTaskCount().getValue()));
        assertEquals(Integer.valueOf(2), page.getViewModel().getTaskCount().getValue());
    }

    /** With show_search_bar on, the search field shows and a query keeps only the habits whose name holds it. */
    @Test
    public void searchFieldFiltersHabitsByName() throws Exception {
        set(store().showSearchBarKey, true);
        MainActivity activity = startOnToday();
        todayList(activity, 3);
        waitFor(() -> habits(activity).size() >= 2);
        SearchView search = activity.findViewById(R.id.search_view);
        waitFor(() -> search.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, search.getVisibility());
        int before = habits(activity).size();
        // Searching for a full name taken from the list means at least that habit still matches,
        // so the filtered list cannot be empty.
        String name = habits(activity).get(0).getName();
        search.setQuery(name, false);
        // For the count to drop, there must be another habit whose name does not contain the first
        // one's.
        waitFor(() -> habits(activity).size() < before);
        assertTrue(habits(activity).size() < before && !habits(activity).isEmpty());
        for (Habit habit : habits(activity)) assertTrue(habit.getName().contains(name));
    }

    /** The favourite button shows while the search bar is off and flips hide_checked_habit in the settings store. */
    @Test
    public void favouriteButtonFlipsHideCheckedHabit() throws Exception {
        MainActivity activity = startOnToday();
        waitFor(() -> activity.findViewById(R.id.accent_image).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.accent_image).getVisibility());
        // The setting starts false on a fresh run.
        assertEquals(false, first());
        activity.findViewById(R.id.accent_image).performClick();
        // A one-element array lets the lambda keep the last value it read.
        boolean[] hidden = {false};
        // BooleanSupplier cannot throw a checked exception, so the InterruptedException from first
        // is wrapped in an AssertionError.
        waitFor(() -> {
            try {
                return hidden[0] = first();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(hidden[0]);
    }

    /**
     * Blocks for the first value the hideCheckedHabit flow emits, which is the stored setting at
     * the time of the call.
     */
    static boolean first() throws InterruptedException {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(store().hideCheckedHabit, c));
    }
}
