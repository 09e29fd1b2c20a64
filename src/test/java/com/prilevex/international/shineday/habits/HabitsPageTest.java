/*
 * Drives MainActivity under Robolectric through the Habits tab, the habit editor, its help dialog
 * and the avatar button that branches on how many habits exist. Each test starts with
 * startWithHabits, which picks n sample habits in the gallery and confirms them, so t_habit begins
 * with n rows. Work that leaves the main thread is awaited by loops that sleep 20 ms and then idle
 * the main looper, for at most 500 rounds. IconEditPageTest also calls the static helpers layout,
 * count and startWithHabits, so a change to their signatures affects both classes.
 */
package com.prilevex.international.shineday.habits;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ui.dialog.HelpDialog;
import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.dao.AppDatabase;
import app.navigation.AppComponent;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The Habits tab, the habit editor and the five-habit gate, driven from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HabitsPageTest {
    @org.junit.Rule
    public final com.prilevex.international.shineday.SnackbarReset snackbars = new com.prilevex.international.shineday.SnackbarReset();


    /** Starts MainActivity (pages still left out open as empty fragments) and picks the first n samples. */
    static MainActivity startWithHabits(int n) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.get();
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before the gallery is searched.
        controller.setup();
        // A RecyclerView creates view holders only after it is measured and laid out. Without this
        // step findViewHolderForAdapterPosition returns null and the click fails, and n must stay
        // within the rows that fit in 1080 by 1920.
        RecyclerView list = layout(activity.findViewById(R.id.gallery_list));
        for (int i = 0; i < n; i++) list.findViewHolderForAdapterPosition(i).itemView.performClick();
        activity.findViewById(R.id.btn_confirm).performClick();
        // Runs the work that the confirm click posted to the main thread.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Measures with EXACTLY specs and lays the view out at 1080 by 1920 pixels so a RecyclerView
     * creates its child views. It returns the same view so callers can chain on it.
     */
    static <T extends View> T layout(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    /**
     * Polls until the list has an adapter with at least expected rows, for at most 500 rounds of
     * 20 ms, about 10 s. It returns the list even after a timeout, so the caller's assertion on
     * the item count is what reports the failure.
     */
    static RecyclerView habitList(MainActivity activity, int expected) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.second_recycler_view);
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() < expected); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return list;
    }

    @Test
    public void habitsTabListsTheSavedHabits() throws Exception {
        MainActivity activity = startWithHabits(2);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.habitsPage);
        ShadowLooper.idleMainLooper();
        assertEquals(2, habitList(activity, 2).getAdapter().getItemCount());
    }

    static int count(String sql) throws InterruptedException {
        // Takes the AppDatabase from the application's generated component, so the query reads the
        // same database the activity writes to.
        AppComponent component = (AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent();
        AppDatabase db = (AppDatabase) component.appDatabaseProvider.get();
        // Returns the first column of the first row, so sql must be a one-row numeric query such
        // as COUNT(*). If the query returns no rows, moveToFirst is false and getInt then fails.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void habitAddedThroughTheEditorLandsInTHabit() throws Exception {
        MainActivity activity = startWithHabits(2);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.add_habit);
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.name_input)).setText("Read a page");
        activity.findViewById(R.id.save_button).performClick();
        int saved = 0;
        // The save runs asynchronously, so the loop polls until the row appears or 500 rounds
        // pass.
        for (int i = 0; i < 500 && saved == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            saved = count("SELECT COUNT(*) FROM t_habit WHERE name = 'Read a page'");
        }
        assertEquals(1, saved);
        // The 2 samples plus the 1 added habit give 3 rows.
        assertEquals(3, count("SELECT COUNT(*) FROM t_habit"));
    }

    @Test
    public void anEmptyNameShowsItsSnackbarAndSavesNothing() throws Exception {
        MainActivity activity = startWithHabits(2);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.add_habit);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.save_button).performClick();
        TextView text = null;
        // A snackbar attaches to the window's decor view, so each round searches there. If the
        // snackbar never appears, text stays null and the assertion below throws.
        for (int i = 0; i < 500 && text == null; i++) {
            ShadowLooper.idleMainLooper();
            text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            if (text == null) Thread.sleep(20);
        }
        assertEquals(activity.getString(R.string.bad_habit_name), text.getText().toString());
        // The 200 ms pause leaves time for any late save, so a count that is still 2 shows that
        // nothing was written.
        Thread.sleep(200);
        assertEquals(2, count("SELECT COUNT(*) FROM t_habit"));
    }

    @Test
    public void theIconTipOpensTheHelpDialogWithItsContent() throws Exception {
        MainActivity activity = startWithHabits(1);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.add_habit);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.preview_image).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.helpDialog, nav.getCurrentDestination().getId());
        // Takes the second fragment in the nav host's child manager. This expects the editor at
        // index 0 and the dialog it opened at index 1.
        HelpDialog dialog = (HelpDialog) activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(1);
        assertEquals(activity.getString(R.string.select_icon_start_tips), ((TextView) dialog.requireView().findViewById(R.id.content_input)).getText().toString());
    }
    @Test
    public void theHelpDialogClosesOnItsButton() throws Exception {
        MainActivity activity = startWithHabits(1);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.add_habit);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.preview_image).performClick();
        ShadowLooper.idleMainLooper();
        HelpDialog dialog = (HelpDialog) activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(1);
        dialog.requireView().findViewById(R.id.close_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.habitEditPage, nav.getCurrentDestination().getId());
    }

    @Test
    public void theFiveHabitGateSendsABasicUserToMembership() throws Exception {
        // The 3 samples plus Walk and Stretch make 5 habits, the count at which the gate applies.
        MainActivity activity = startWithHabits(3);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        for (String name : new String[] {"Walk", "Stretch"}) {
            nav.navigate(R.id.add_habit);
            ShadowLooper.idleMainLooper();
            ((EditText) activity.findViewById(R.id.name_input)).setText(name);
            activity.findViewById(R.id.save_button).performClick();
            ShadowLooper.idleMainLooper();
        }
        nav.navigate(R.id.habitsPage);
        ShadowLooper.idleMainLooper();
        // Waits for all 5 rows to load, because the avatar's choice depends on the loaded habits.
        assertEquals(5, habitList(activity, 5).getAdapter().getItemCount());
        activity.findViewById(R.id.habits_image_04d).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.membershipPage, nav.getCurrentDestination().getId());
    }

    @Test
    public void belowFiveHabitsTheAvatarOpensTheEditor() throws Exception {
        MainActivity activity = startWithHabits(2);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.habitsPage);
        ShadowLooper.idleMainLooper();
        // Waits for both rows before the tap. With 2 habits, below 5, the avatar opens the editor
        // instead of membership.
        habitList(activity, 2);
        activity.findViewById(R.id.habits_image_04d).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.habitEditPage, nav.getCurrentDestination().getId());
    }
}
