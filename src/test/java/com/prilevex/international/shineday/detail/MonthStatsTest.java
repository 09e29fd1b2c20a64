/*
 * Checks the detail view model's month stats against an in-memory Room database. One habit and
 * four records are saved through the repositories: two done this month with values 3 and 4, one
 * failed this month, and one done last month with value 9. HabitDetailViewModel is built over the
 * same database with the habit passed through SavedStateHandle. tinyStatState is then polled until
 * its check count is set and compared with the expected stats.
 */
package com.prilevex.international.shineday.detail;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.dao.HabitDao2;
import app.dao.RecordRepository;
import app.dao.ReminderRepository;
import app.dao.SettingsStore;
import app.dao.StatsRepository;
import app.dao.UpdateHabitContinuationKt;

import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.model.vo.HabitTinyStatInfo;
import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel;

import java.time.LocalDateTime;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The detail page's month stats count done and failed records apart, sum the values and net the sun. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MonthStatsTest {
    @Test
    public void monthStatsCountDoneAndFailedApart() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).build();
        HabitDao2 habits = new HabitDao2(db.periodDao());
        RecordRepository records = new RecordRepository(db.reminderDao());
        // The last constructor argument is 5, the same number the expected stats end with.
        Habit habit = new Habit("h", "read", "book.png", "#F5D76E", "ANYTIME_PERIOD_ID", LocalDateTime.of(2024, 1, 1, 0, 0), null,
                false, true, true, true, true, true, true, true, true, 0, false, 0, 1, 1, "pages", 1, false, 5);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> UpdateHabitContinuationKt.updateHabit(habits, habit, c));
        LocalDateTime now = LocalDateTime.now();
        Record[] saved = {new Record("a", "h", now, Record.DONE, null, 3), new Record("b", "h", now, Record.DONE, null, 4),
                new Record("c", "h", now, 2, null, 0), new Record("d", "h", now.minusMonths(1), Record.DONE, null, 9)};
        for (Record r : saved) {
            // saveRecord returns a Job; joining it inside runBlocking waits until the record is
            // stored.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> ((Job) records.saveRecord(r)).join(c));
        }

        // The view model receives its habit from the SavedStateHandle under the key "habitInfo".
        HabitDetailViewModel vm = new HabitDetailViewModel(habits, records, new StatsRepository(db.userInfoDao()),
                new ReminderRepository(db.wishCountDao()), new SettingsStore(app), new SavedStateHandle(Collections.singletonMap("habitInfo", habit)), app);
        // The first value is read before loading finishes, so the loop polls while check is still
        // 0, up to 500 times at 20 ms.
        HabitTinyStatInfo stats = vm.getTinyStatState().getValue();
        for (int i = 0; i < 500 && stats.getCheck() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            stats = vm.getTinyStatState().getValue();
        }
        // The expected stats are check 2 (records a and b), fail 1 (record c) and value sum 3 + 4
        // = 7; record d from last month is left out.
        assertEquals(new HabitTinyStatInfo(2, 1, 7, 5), stats);
        db.close();
    }
}
