/*
 * Builds the editor on a stored habit with one reminder and checks the reminder's time row and its
 * switch. openEditor seeds the app database through the generated component, marks the app as
 * initialised in shared preferences, starts MainActivity and navigates to the editor with the
 * habit as habitInfo. One test sets a new time through a TimePickerDialog. The other enqueues
 * periodic NotifyWorker work under the reminder's own id, switches the reminder off and saves,
 * then waits for that work to be cancelled.
 */
package com.prilevex.international.shineday.habits;

import static org.junit.Assert.assertEquals;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.dao.HabitDao2;
import app.navigation.AppComponent;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.job.NotifyWorker;
import com.prilevex.international.shineday.model.entity.Habit;

import java.time.LocalDateTime;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** In the habit editor, a habit's reminder row opens the time picker and shows the picked time (RoutingClickListener kind 19); its switch turned off cancels the reminder's work on save. */
@RunWith(RobolectricTestRunner.class)
public class HabitReminderTimeTest {

    /** Opens the editor on a habit with an enabled 07:30 reminder under the given id, once its time shows. */
    static MainActivity openEditor(UUID reminderId) throws Exception {
        ShinedayApplication app = ApplicationProvider.getApplicationContext();
        AppComponent component = (AppComponent) app.generatedComponent();
        AppDatabase db = (AppDatabase) component.appDatabaseProvider.get();
        // commit writes HAS_INIT synchronously before the activity is built, so MainActivity
        // starts with it already set.
        app.getSharedPreferences("SHINEDAY_INTERNATIONAL", 0).edit().putBoolean("HAS_INIT", true).commit();
        // The constructor arguments are positional; h1 is the id the reminder row below refers to.
        Habit habit = new Habit("h1", "Read", "book.png", "#F5D76E", "ANYTIME_PERIOD_ID",
                LocalDateTime.now(), null, false, true, true, true, true, true, true, true, true, 0, false, 0, 1, 1, "", 1, false, 1);
        ((HabitDao2) component.habitRepositoryProvider.get()).insertHabit(habit);
        // The reminder is written with raw SQL under the caller's UUID, so a test can give it the
        // same id as a WorkManager request.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO t_reminder (id, habitId, hour, minute, enable, createTimestamp) VALUES (?, 'h1', 7, 30, 1, 0)", new Object[]{reminderId.toString()});

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // setup takes the activity through create, start and resume before navigating.
        MainActivity activity = controller.setup().get();
        Bundle args = new Bundle();
        // habitInfo is the argument key under which the editor receives an existing habit and
        // looks up its reminder.
        args.putParcelable("habitInfo", habit);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.habitEditPage, args);
        ShadowLooper.idleMainLooper();
        TextView schedule = activity.findViewById(R.id.schedule_text);
        // The reminder loads asynchronously; waiting until its time shows in schedule_text makes
        // the returned activity ready for clicks.
        HabitEditorJobsTest.waitFor(() -> "07:30".equals(schedule.getText().toString()));
        assertEquals("07:30", schedule.getText().toString());
        return activity;
    }

    @Test
    public void theReminderRowPicksANewTime() throws Exception {
        MainActivity activity = openEditor(UUID.randomUUID());
        TextView schedule = activity.findViewById(R.id.schedule_text);
        // options_layout is the reminder row; clicking it shows the time picker as a
        // DialogFragment tagged timePicker in the nav host's child fragment manager.
        activity.findViewById(R.id.options_layout).performClick();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        TimePickerDialog picker = (TimePickerDialog) ((DialogFragment) host.getChildFragmentManager().findFragmentByTag("timePicker")).getDialog();
        // Sets 9:45 on the dialog and confirms with its positive button; the row must then show
        // the time zero-padded as 09:45.
        picker.updateTime(9, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("09:45", schedule.getText().toString());
    }

    @Test
    public void aReminderSwitchedOffIsCancelledOnSave() throws Exception {
        UUID id = UUID.randomUUID();
        WorkManager workManager = WorkManager.getInstance(ApplicationProvider.getApplicationContext());
        // getResult().get() blocks until the enqueue is done, so the work exists before the editor
        // opens, and its id is reused as the reminder id.
        workManager.enqueue(new PeriodicWorkRequest.Builder(NotifyWorker.class, 1, TimeUnit.DAYS).setId(id).build()).getResult().get();
        MainActivity activity = openEditor(id);
        ((CompoundButton) activity.findViewById(R.id.reminder_switch)).setChecked(false);
        activity.findViewById(R.id.save_button).performClick();
        // Cancellation after save happens asynchronously, so this polls the work's state; the
        // final assert reports a timeout.
        HabitEditorJobsTest.waitFor(() -> workManager.getWorkInfoById(id).get().getState() == WorkInfo.State.CANCELLED);
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfoById(id).get().getState());
    }
}
