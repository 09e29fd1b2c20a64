/*
 * Builds the record view model directly on an in-memory Room database, with no activity, and
 * passes the habit and check date in through the SavedStateHandle it reads at construction. The
 * test then steps the counter and follows the record's value and checked state.
 */
package com.prilevex.international.shineday.today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.lifecycle.SavedStateHandle;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import app.dao.HabitDao2;
import app.dao.RecordRepository;
import app.dao.StatsRepository;
import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.viewmodel.LanvoNixModel;
import java.time.LocalDateTime;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CounterRecordTest {

    /** The record dialog's counter: steps add habit.step each; reaching the daily goal marks the record done (0). */
    @Test
    public void counterHabitTurnsDoneWhenItsGoalIsReached() {
        Habit habit = new Habit("h1", "Read", "loading.png", "#F5D76E", "ANYTIME_PERIOD_ID", LocalDateTime.now(), null,
                false, true, true, true, true, true, true, true, true, 0, false, 0, 1, 3, "", 2, true, 1);
        HashMap<String, Object> args = new HashMap<>();
        args.put("habitInfo", habit);
        args.put("checkDate", LocalDateTime.of(2026, 3, 5, 9, 0));
        // A fresh in-memory database per run holds no stored record for the habit, which the first
        // assertion relies on.
        AppDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class).build();
        LanvoNixModel model = new LanvoNixModel(new HabitDao2(db.periodDao()), new RecordRepository(db.reminderDao()),
                new StatsRepository(db.userInfoDao()), new SavedStateHandle(args));
        assertFalse(model.getHasExistingRecord());
        // Starting from state 1 makes the change to 0 at the goal visible.
        model.setCheckedState(1);
        // As the assertions show, each step adds 2 here. One step gives 2, which is short of the
        // goal, so the state stays 1.
        model.addSteps(1);
        assertEquals(2, model.record.getValue());
        assertEquals(1, model.record.getCheckedState());
        model.addSteps(1);
        assertEquals(4, model.record.getValue());
        // The second step brings the value to 4, which is the goal, and the state read through
        // getRecordState turns to 0.
        assertEquals(0, model.getRecordState().getValue().getCheckedState());
        // Taking away more than the value holds is expected to stop at 0, not go negative.
        model.addSteps(-5);
        assertEquals(0, model.record.getValue());
    }
}
