/*
 * Builds TodayViewModel by hand on an in-memory Room database holding one period, p1, and one
 * habit, h1, in it, and drives it without any page. load runs loadHabits and polls the entries,
 * while run wraps each suspend call in runBlocking so Java code can wait on it. The tests check
 * the done count after a check-in, and check that moving currentDate reloads the record of the
 * shown day.
 */
package com.prilevex.international.shineday.today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import app.dao.DaoHolder;
import app.dao.FetchPeriodJob;
import app.dao.HabitDao2;
import app.dao.RecordRepository;
import app.dao.SaveHabitListContinuationKt;
import app.dao.SettingsStore;
import app.dao.StatsRepository;
import app.dao.TaskRepository;
import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.Period;
import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.viewmodel.TodayViewModel;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Today's view model on the real Room database: check-in counting and loading another day's records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TodayViewModelTest {
    private AppDatabase db;
    private TodayViewModel vm;
    private Habit habit;

    /**
     * A Java lambda with an explicit Continuation parameter, standing in for a Kotlin suspend
     * call.
     */
    private interface Block { Object go(Continuation c); }

    /**
     * Runs the block inside runBlocking on an empty coroutine context and returns the block's
     * result, blocking the test thread until it finishes.
     */
    private static Object run(Block block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.go((Continuation) c));
    }

    /**
     * Each test gets a new in-memory database, so no records carry over. The period is saved
     * before the habit that refers to it.
     */
    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).build();
        DaoHolder periods = new DaoHolder(db.wishDao());
        run(c -> new FetchPeriodJob(periods, new Period("p1", "Morning", 1)).execute(c));
        habit = new Habit("h1", "Read", "loading.png", "#F5D76E", "p1", LocalDateTime.now(), null, false, false,
                true, true, true, true, true, true, true, 0, false, 0, 1, 1, "", 1, false, 1);
        ArrayList<Habit> list = new ArrayList<>();
        list.add(habit);
        run(c -> SaveHabitListContinuationKt.saveHabitList(new HabitDao2(db.periodDao()), list, c));
        vm = new TodayViewModel(app, new SettingsStore(app), new HabitDao2(db.periodDao()), periods,
                new TaskRepository(db.cardDao()), new StatsRepository(db.userInfoDao()), new RecordRepository(db.reminderDao()));
    }

    /** Loads the shown day and returns its habit row. */
    private Habit load() throws Exception {
        // Clearing entries first lets the loop below tell the new load apart from the previous
        // one.
        vm.entries.setValue(null);
        vm.loadHabits();
        for (int i = 0; i < 500 && vm.entries.getValue() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // One period with one habit gives exactly two entries, with the habit second.
        assertEquals(2, vm.entries.getValue().size());
        return (Habit) vm.entries.getValue().get(1);
    }

    private int doneRecordsInDb() throws Exception {
        // Room refuses queries on the main thread by default, and the Robolectric test thread is
        // the main thread. The count therefore runs on the IO dispatcher, with runBlocking waiting
        // for it.
        return (Integer) run(c -> kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                (s, c2) -> {
                    android.database.Cursor cur = db.query("select count(1) from t_record where habitId = 'h1' and checkedState = 0", null);
                    cur.moveToFirst();
                    int n = cur.getInt(0);
                    cur.close();
                    return n;
                }, c));
    }

    @Test
    public void checkInSavesADoneRecordAndCountsIt() throws Exception {
        Habit row = load();
        assertNull(row.getRecord());
        // A done record (checkedState 0) for the day the view model shows, at 09:00.
        Record record = new Record("r1", "h1", vm.getSharedDay().atTime(9, 0), 0, null, 0);
        row.setRecord(record);
        // The save is joined before saveOrUpdate, so the record is in the database before the
        // count is taken.
        run(c -> ((kotlinx.coroutines.Job) vm.getRecordRepository().saveRecord(record)).join(c));
        vm.saveOrUpdate(row, null);
        // One done record gives a count of 1, both on the row and in currentCount.
        assertEquals(1, row.getRecordCount());
        assertEquals((Integer) 1, vm.getCurrentCount().getValue());
        assertEquals(1, doneRecordsInDb());
    }

    @Test
    public void steppingToYesterdayAndBackReloadsThatDaysRecord() throws Exception {
        // A record dated today, saved before the first load.
        Record record = new Record("r1", "h1", LocalDate.now().atTime(9, 0), 0, null, 0);
        run(c -> ((kotlinx.coroutines.Job) vm.getRecordRepository().saveRecord(record)).join(c));
        assertNotNull(load().getRecord());
        // currentDate is changed directly, and load then reloads for the new day, which has no
        // record.
        vm.currentDate = vm.currentDate.minusDays(1);
        assertNull(load().getRecord());
        vm.currentDate = vm.currentDate.plusDays(1);
        // Back on today, the saved record returns with its id r1.
        assertEquals("r1", load().getRecord().getId());
    }
}
