/*
 * Builds HabitEditViewModel directly over a fresh in-memory AppDatabase for each test, passing its
 * navigation argument through a SavedStateHandle with a single entry, and checks what the model
 * makes of that argument. One test passes a sample and checks the new habit it prefills. The other
 * stores a habit and a reminder through the same repositories the model reads, then polls until
 * the model reports the reminder.
 */
package com.prilevex.international.shineday.habits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.dao.DaoHolder;
import app.dao.HabitDao2;
import app.dao.ReminderRepository;
import app.dao.SaveReminderJob;
import app.dao.UpdateHabitContinuationKt;

import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.Reminder;
import com.prilevex.international.shineday.model.vo.Sample;
import com.prilevex.international.shineday.viewmodel.HabitEditViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** The habit editor's view model: what it edits, and the stored reminder it picks up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HabitEditViewModelTest {
    private AppDatabase db;

    @Before
    public void open() {
        // allowMainThreadQueries lets the Room calls the tests make on their own thread run
        // without Room rejecting them.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    private HabitEditViewModel viewModel(String key, Object value) {
        // The SavedStateHandle holds only the one key and value given, so each model sees exactly
        // one navigation argument.
        return new HabitEditViewModel(new HabitDao2(db.periodDao()), new ReminderRepository(db.wishCountDao()), new DaoHolder(db.wishDao()),
                ApplicationProvider.getApplicationContext(), new SavedStateHandle(Collections.singletonMap(key, value)));
    }

    @Test
    public void sampleOnlyPrefillsANewHabit() {
        Sample sample = Sample.Companion.sampleList().get(0);
        HabitEditViewModel vm = viewModel("sampleInfo", sample);
        assertFalse(vm.isEditMode);
        assertEquals(sample.getIconName(), vm.getHabit().getIconName());
        assertEquals(sample.getColorHex(), vm.getHabit().getColorHex());
    }

    @Test
    public void editingAHabitLoadsItsStoredReminder() throws Exception {
        HabitDao2 habits = new HabitDao2(db.periodDao());
        ReminderRepository reminders = new ReminderRepository(db.wishCountDao());
        // With an unrelated key such as x, the model is not handed a sample or habit, and its
        // getHabit result serves as the habit to store.
        HabitEditViewModel blank = viewModel("x", null);
        Habit stored = blank.getHabit();
        stored.setName("read");
        // updateHabit is a Kotlin suspend function; runBlocking supplies its continuation c and
        // blocks until the write is done, so the habit exists before its reminder is saved.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> UpdateHabitContinuationKt.updateHabit(habits, stored, c));
        // The reminder points at the stored habit's id, at hour 7 and minute 30, enabled, with a
        // zero timestamp.
        Reminder reminder = new Reminder(java.util.UUID.randomUUID().toString(), stored.getId(), 7, 30, true, 0L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new SaveReminderJob(reminders, reminder).execute(c));

        HabitEditViewModel vm = viewModel("habitInfo", stored);
        // The reminder is loaded after construction, so this polls up to 50 times at 20 ms, about
        // 1 s, idling the looper; the asserts below report a timeout.
        for (int i = 0; i < 50 && !vm.reminderExists; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(vm.isEditMode);
        assertTrue(vm.reminderExists);
        assertEquals(7, vm.reminder.getHour());
        // The state's value must equal the inserted reminder under assertEquals, not merely share
        // its hour.
        assertEquals(reminder, vm.getReminderState().getValue());
    }
}
