/*
 * Runs against a fresh in-memory Room database built before each test and closed after it, so each
 * test starts empty. Helpers insert a habit with a chosen sun value, save a record for it, and
 * read the first value of a flow. Each helper blocks on the suspend call with runBlocking. One
 * test checks that records are found by day; the other checks the total sun after one done record,
 * one failed record and one redeemed wish.
 */
package com.prilevex.international.shineday.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.dao.HabitDao2;
import app.dao.InsertWishRecordCoroutine;
import app.dao.RecordRepository;
import app.dao.StatsRepository;
import app.dao.UpdateHabitContinuationKt;
import app.dao.WishRecordDao;

import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.model.entity.WishRecord;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The data rules through the app's own DAOs and repositories on the real Room database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLayerTest {
    private AppDatabase db;
    private HabitDao2 habits;
    private RecordRepository records;

    @Before
    public void open() {
        // In-memory, so nothing persists between tests or touches the app's real database file.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class).build();
        // The repositories are built by hand from the DAOs shown, with no application component
        // involved.
        habits = new HabitDao2(db.periodDao());
        records = new RecordRepository(db.reminderDao());
    }

    @After
    public void close() {
        db.close();
    }

    private Habit habit(int sun) throws Exception {
        // All fields are fixed except a random id and the last argument, the sun value that the
        // balance test varies.
        Habit habit = new Habit(java.util.UUID.randomUUID().toString(), "read", "book.png", "#F5D76E", "ANYTIME_PERIOD_ID",
                LocalDateTime.of(2024, 1, 1, 0, 0), null, false, true, true, true, true, true, true, true, true, 0, false, 0, 1, 1, "times", 1, false, sun);
        // updateHabit is a suspend function called from Java, so the continuation supplied by
        // runBlocking is passed as its last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> UpdateHabitContinuationKt.updateHabit(habits, habit, cont));
        return habit;
    }

    private void record(Habit habit, LocalDateTime date, int state) throws Exception {
        Record record = new Record(java.util.UUID.randomUUID().toString(), habit.getId(), date, state, null, 0);
        // join waits for the job returned by saveRecord, so the record is written before the
        // helper returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> records.saveRecord(record).join(cont));
    }

    private static Object first(Flow flow) throws Exception {
        // Returns the flow's first emission, with no type; callers cast it.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(flow, cont));
    }

    @Test
    public void recordSavedForHabitAndDateReadsBackByDate() throws Exception {
        Habit habit = habit(1);
        record(habit, LocalDateTime.of(2024, 3, 5, 8, 30), Record.DONE);
        record(habit, LocalDateTime.of(2024, 3, 6, 9, 0), Record.DONE);
        LocalDate day = LocalDate.of(2024, 3, 5);
        // A range from 5 March to 5 March matches only the 08:30 record on that day, not the one
        // on the 6th.
        List<?> found = (List<?>) first(records.getRecordsBetween(habit.getId(), day, day));
        assertEquals(1, found.size());
        // The record comes back with its full date and time, not just the day.
        assertEquals(LocalDateTime.of(2024, 3, 5, 8, 30), ((Record) found.get(0)).getCheckDate());
    }

    @Test
    public void sunBalanceEarnsDoneSubtractsFailedAndRedeemedWishes() throws Exception {
        LocalDateTime now = LocalDateTime.of(2024, 3, 5, 8, 30);
        // The done record on a habit worth 5 adds 5.
        record(habit(5), now, Record.DONE);
        // The failed record on a habit worth 2 takes 2 away.
        record(habit(2), now, Record.FAILED);
        WishRecord redeemed = new WishRecord("w1", now, 1, "tea", "wish-1");
        // Inserts the wish record with the IO dispatcher; its value of 1 is the third expected
        // deduction.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> new InsertWishRecordCoroutine(new WishRecordDao(db.recordDao()), redeemed, null).invoke(scope, cont));
        // 5 earned minus 2 for the failure minus 1 for the wish gives the expected 2.
        assertEquals(2, first(new StatsRepository(db.userInfoDao()).getTotalSun()));
    }
}
