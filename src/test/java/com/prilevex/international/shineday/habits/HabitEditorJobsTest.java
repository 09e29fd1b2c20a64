/*
 * Drives the habit editor and the Habits tab through MainActivity with real navigation and the
 * app's own database, reading the results back from t_habit with SQL. Shared helpers carry each
 * test: waitFor polls while idling the main looper, text reads one string cell, clickRow taps a
 * list row by its visible text, and save clicks save and then waits for the named habit to appear.
 * Setup, counting and list layout come from HabitsPageTest, so each test starts with a known
 * number of habits, acts through views, then asserts on stored columns.
 */
package com.prilevex.international.shineday.habits;

import static com.prilevex.international.shineday.habits.HabitsPageTest.count;
import static com.prilevex.international.shineday.habits.HabitsPageTest.habitList;
import static com.prilevex.international.shineday.habits.HabitsPageTest.layout;
import static com.prilevex.international.shineday.habits.HabitsPageTest.startWithHabits;
import static org.junit.Assert.assertEquals;

import android.app.Instrumentation;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import app.navigation.AppComponent;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.ui.dialog.HabitCounterDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The habit editor's fields, editing from the detail page, the counter dialog and the period filter of the Habits tab. */
@RunWith(RobolectricTestRunner.class)
public class HabitEditorJobsTest {

    /** Polls (up to ~5 s) until the condition holds, idling the main looper in between. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // The condition is checked before each sleep, so one that already holds costs no wait; the
        // loop ends silently on timeout, and callers assert afterwards.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    static String text(String sql) {
        // The database comes from the app's generated component, so these queries see what the
        // screens wrote.
        AppDatabase db = (AppDatabase) ((AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent()).appDatabaseProvider.get();
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql)) {
            // Returns the first column of the first row, or null when the query has no rows;
            // try-with-resources closes the cursor on both paths.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Lays the list out and clicks the row showing the given text. */
    static void clickRow(RecyclerView list, String label) {
        // Laying the list out first gives each position a view holder; without it
        // findViewHolderForAdapterPosition can return null.
        layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches views whose text contains the label, ignoring case, so
            // the first row containing it is the one clicked.
            row.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                row.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    private static void save(MainActivity activity, String name) throws Exception {
        activity.findViewById(R.id.save_button).performClick();
        // Waits for exactly one habit with that name; a name stored twice would never satisfy it,
        // and save itself asserts nothing.
        waitFor(() -> count("SELECT COUNT(*) FROM t_habit WHERE name = '" + name + "'") == 1);
    }

    @Test
    public void editingFromTheDetailPageUpdatesTHabit() throws Exception {
        MainActivity activity = startWithHabits(1);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.habitsPage);
        ShadowLooper.idleMainLooper();
        RecyclerView list = habitList(activity, 1);
        // The id is read before editing so the rename can be checked as an update of the same row
        // rather than a new one.
        String id = text("SELECT id FROM t_habit");
        layout(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // This image on the detail page opens the editor, as the next assert checks.
        activity.findViewById(R.id.action_image).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.habitEditPage, nav.getCurrentDestination().getId());
        EditText name = activity.findViewById(R.id.name_input);
        assertEquals(text("SELECT name FROM t_habit"), name.getText().toString());
        name.setText("Renamed");
        save(activity, "Renamed");
        // One row, with the old id under the new name, shows the save updated the habit in place.
        assertEquals(1, count("SELECT COUNT(*) FROM t_habit"));
        assertEquals(id, text("SELECT id FROM t_habit WHERE name = 'Renamed'"));
    }

    @Test
    public void aPeriodChipListsOnlyThatPeriodsHabits() throws Exception {
        MainActivity activity = startWithHabits(3);
        String morning = activity.getString(R.string.morning);
        AppDatabase db = (AppDatabase) ((AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent()).appDatabaseProvider.get();
        // Moves the habit with the smallest id into the period named by the localized morning
        // string, bound as a parameter; that habit's name is read next for the row check.
        db.getOpenHelper().getWritableDatabase().execSQL("UPDATE t_habit SET periodId = (SELECT id FROM t_period WHERE name = ?) "
                + "WHERE id = (SELECT MIN(id) FROM t_habit)", new Object[]{morning});
        String name = text("SELECT name FROM t_habit WHERE id = (SELECT MIN(id) FROM t_habit)");
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.habitsPage);
        ShadowLooper.idleMainLooper();
        RecyclerView habits = habitList(activity, 3);
        RecyclerView periods = activity.findViewById(R.id.first_recycler_view);
        // Waits until the period list holds more than one row before searching it for morning.
        waitFor(() -> periods.getAdapter() != null && periods.getAdapter().getItemCount() > 1);
        clickRow(periods, morning);
        waitFor(() -> habits.getAdapter().getItemCount() == 1);
        assertEquals(1, habits.getAdapter().getItemCount());
        ArrayList<View> found = new ArrayList<>();
        // The single row left must show the moved habit's name.
        layout(habits).findViewHolderForAdapterPosition(0).itemView.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        clickRow(periods, activity.getString(R.string.all));
        waitFor(() -> habits.getAdapter().getItemCount() == 3);
        assertEquals(3, habits.getAdapter().getItemCount());
    }

    @Test
    public void theEditorsFieldsReachTHabit() throws Exception {
        MainActivity activity = startWithHabits(1);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.add_habit);
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.name_input)).setText("Swim");
        layout((RecyclerView) activity.findViewById(R.id.reminder_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // notes_input is filled twice below, first with an eleven-digit value and then with 4, and
        // checkTimes is later expected to be 4, so only the last text may count.
        activity.findViewById(R.id.rb_check_off).performClick();
        ((EditText) activity.findViewById(R.id.notes_input)).setText("99999999999");
        ((EditText) activity.findViewById(R.id.notes_input)).setText("4");
        activity.findViewById(R.id.rb_tue).performClick();
        RecyclerView chips = activity.findViewById(R.id.tag_list);
        waitFor(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() > 1);
        clickRow(chips, activity.getString(R.string.evening));
        save(activity, "Swim");
        String where = " FROM t_habit WHERE name = 'Swim'";
        // After these clicks checkOnMon must be stored as 0 and checkOnTue as 1, with checkType 2,
        // checkTimes 4 and sun 3 for the choices made above.
        assertEquals(0, count("SELECT checkOnMon" + where));
        assertEquals(1, count("SELECT checkOnTue" + where));
        assertEquals(2, count("SELECT checkType" + where));
        assertEquals(4, count("SELECT checkTimes" + where));
        assertEquals(3, count("SELECT sun" + where));
        // The period is checked by joining on periodId and comparing against the localized evening
        // name picked from tag_list.
        assertEquals(activity.getString(R.string.evening), text("SELECT p.name FROM t_habit h JOIN t_period p ON p.id = h.periodId WHERE h.name = 'Swim'"));
    }

    @Test
    public void counterValuesReachTheEditorAndTheSavedHabit() throws Exception {
        MainActivity activity = startWithHabits(1);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.add_habit);
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.name_input)).setText("Push-ups");
        // title_text opens HabitCounterDialog as a child fragment of the nav host, which the loop
        // below finds.
        activity.findViewById(R.id.title_text).performClick();
        ShadowLooper.idleMainLooper();
        HabitCounterDialog dialog = null;
        // The last HabitCounterDialog among the nav host's child fragments is kept; if none
        // opened, dialog stays null and the next line throws.
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments()) {
            if (f instanceof HabitCounterDialog) dialog = (HabitCounterDialog) f;
        }
        dialog.getBinding().countSwitch.setChecked(true);
        dialog.getBinding().quantifierEditor.setText("reps");
        dialog.getBinding().stepEditor.setText("5");
        dialog.getBinding().dailyGoalEditor.setText("30");
        // Confirming must return to the editor, whose title_text then shows the enable_counter
        // string.
        dialog.getBinding().confirmButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.habitEditPage, nav.getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.enable_counter), ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        save(activity, "Push-ups");
        String where = " FROM t_habit WHERE name = 'Push-ups'";
        // enableCount 1 and the three typed values must all reach the saved row.
        assertEquals(1, count("SELECT enableCount" + where));
        assertEquals("reps", text("SELECT counterName" + where));
        assertEquals(5, count("SELECT step" + where));
        assertEquals(30, count("SELECT dailyGoal" + where));
    }

    /** An editor whose activity is stopped and started again has no more text watchers on its name field than before, and still saves. */
    @Test
    public void anEditorThatComesBackKeepsOneWatcherPerField() throws Exception {
        MainActivity activity = startWithHabits(1);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.add_habit);
        ShadowLooper.idleMainLooper();
        // mListeners is TextView's private list of TextWatchers, read by reflection so its size
        // can be compared across the lifecycle.
        Field listeners = TextView.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        EditText name = activity.findViewById(R.id.name_input);
        int watchers = ((List<?>) listeners.get(name)).size();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause, stop, restart, start and resume run in the order the platform uses when an
        // activity returns; any watcher added again along the way would raise the count.
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnRestart(activity);
        instrumentation.callActivityOnStart(activity);
        instrumentation.callActivityOnResume(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(watchers, ((List<?>) listeners.get(name)).size());
        // Typing and saving after the cycle checks that the editor still picks up the name field.
        name.setText("Swim");
        save(activity, "Swim");
        assertEquals(1, count("SELECT COUNT(*) FROM t_habit WHERE name = 'Swim'"));
    }
}
