/*
 * Each test gets a fresh in-memory AppDatabase and a HabitDao2 over it. Block and run let Java
 * call suspend functions: the lambda receives the continuation from runBlocking and returns the
 * suspend call's result. tasks builds a Room flow over t_task from raw SQL and takes its first
 * emission. The tests cover sample habits saved and read back, a period whose habits move to
 * ANYTIME_PERIOD_ID, a task moving from pending to completed, and a reminder saved a second time.
 */
package com.prilevex.international.shineday.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;
import androidx.test.core.app.ApplicationProvider;

import app.billing.PeriodQueryCallable;
import app.dao.DaoHolder;
import app.dao.FetchPeriodJob;
import app.dao.HabitDao2;
import app.dao.InsertReminderJob;
import app.dao.InsertTaskJob;
import app.dao.LoadHabitByNameContinuationKt;
import app.dao.LoadHabitsByNameContinuationKt;
import app.dao.ReminderRepository;
import app.dao.SaveHabitListContinuationKt;
import app.dao.TaskRepository;
import app.dao.UpdateTaskJob;
import app.database.TaskQueryCallable;

import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.Period;
import com.prilevex.international.shineday.model.entity.Reminder;
import com.prilevex.international.shineday.model.entity.Task;
import com.prilevex.international.shineday.model.vo.Sample;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The period, task, reminder and sample paths through the app's repositories on the real Room database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryPathsTest {
    private AppDatabase db;
    private HabitDao2 habits;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class).build();
        habits = new HabitDao2(db.periodDao());
    }

    @After
    public void close() {
        db.close();
    }

    private interface Block {
        /**
         * Takes the raw continuation, so a suspend function's Java signature can be called
         * directly in a lambda.
         */
        Object go(Continuation c);
    }

    private static Object run(Block block) throws Exception {
        // The continuation from runBlocking is cast to the raw type that Block expects.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.go((Continuation) c));
    }

    private List<?> tasks(String sql) throws Exception {
        // The SQL is used as given, with zero bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        // The flow observes t_task and runs the query through TaskQueryCallable; first returns the
        // initial result without waiting for changes.
        return (List<?>) run(c -> FlowKt.first(CoroutinesRoom.createFlow(db, false, new String[]{"t_task"},
                new TaskQueryCallable(db.cardDao(), query, 0)), c));
    }

    @Test
    public void samplesPickedOnFirstRunBecomeHabits() throws Exception {
        ArrayList<Habit> picked = new ArrayList<>();
        // Takes the first three samples from the app's sample list.
        for (Sample sample : Sample.Companion.sampleList().subList(0, 3)) {
            // The conversion is given the application context.
            picked.add(sample.convertToHabit(ApplicationProvider.getApplicationContext()));
        }
        run(c -> SaveHabitListContinuationKt.saveHabitList(habits, picked, c));
        List<?> saved = (List<?>) run(c -> habits.getAllHabits(c));
        // All three picked samples must come back as saved habits.
        assertEquals(3, saved.size());
        // contains compares with equals, so the first picked habit must equal one read back.
        assertTrue(saved.contains(picked.get(0)));
    }

    @Test
    public void deletingAPeriodMovesItsHabitsToAnytime() throws Exception {
        DaoHolder periods = new DaoHolder(db.wishDao());
        Period morning = new Period("morning-id", "Morning", 1);
        // Writes the "morning-id" period through FetchPeriodJob before a habit refers to it.
        run(c -> new FetchPeriodJob(periods, morning).execute(c));
        Habit habit = Sample.Companion.sampleList().get(0).convertToHabit(ApplicationProvider.getApplicationContext());
        // Puts the sample habit into that period before it is saved.
        habit.setPeriodId("morning-id");
        ArrayList<Habit> list = new ArrayList<>();
        list.add(habit);
        run(c -> SaveHabitListContinuationKt.saveHabitList(habits, list, c));

        // Both calls are given the period's id, "morning-id".
        run(c -> LoadHabitByNameContinuationKt.loadHabitByName(habits, "morning-id", c));
        run(c -> LoadHabitsByNameContinuationKt.loadHabitsByName(periods, "morning-id", c));

        // Afterwards the only habit must belong to ANYTIME_PERIOD_ID instead of the period.
        assertEquals("ANYTIME_PERIOD_ID", ((Habit) ((List<?>) run(c -> habits.getAllHabits(c))).get(0)).getPeriodId());
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from t_period where id = 'morning-id'", 0);
        // The period row must be gone: the query for its id, run once through
        // CoroutinesRoom.execute, must yield null.
        assertNull(run(c -> CoroutinesRoom.execute(db, false, new CancellationSignal(), new PeriodQueryCallable(db.wishDao(), query, 4), c)));
    }

    @Test
    public void completingATaskMovesItFromPendingToCompleted() throws Exception {
        TaskRepository repository = new TaskRepository(db.cardDao());
        // A null completeDate is what the pending query selects on.
        Task task = new Task("t1", "Buy milk", null, 0, 0, null, null);
        run(c -> new InsertTaskJob(repository, task).execute(c));
        // Right after insertion the task is the only pending row.
        assertEquals(1, tasks("select * from t_task where completeDate is null").size());

        // Setting a completion time and saving again must move the task from the pending query to
        // the completed one.
        task.setCompleteDate(LocalDateTime.of(2024, 3, 5, 9, 0));
        run(c -> new UpdateTaskJob(repository, task).execute(c));
        assertEquals(0, tasks("select * from t_task where completeDate is null").size());
        List<?> done = tasks("select * from t_task where completeDate is not null");
        // The completed task must keep the exact time that was set.
        assertEquals(LocalDateTime.of(2024, 3, 5, 9, 0), ((Task) done.get(0)).getCompleteDate());
    }

    @Test
    public void savingAnExistingReminderUpdatesIt() throws Exception {
        ReminderRepository repository = new ReminderRepository(db.wishCountDao());
        // Starts disabled, with createTimestamp 1.
        Reminder reminder = new Reminder("r1", "h1", 7, 30, false, 1L);
        run(c -> new InsertReminderJob(repository, reminder).execute(c));
        // The enable flag is changed only in memory before the second save.
        reminder.setEnable(true);
        run(c -> new app.dao.DeleteReminderJob(repository, reminder).execute(c));
        List<?> found = (List<?>) run(c -> FlowKt.first(repository.getRemindersForHabit("h1"), c));
        // Still one row for h1 after two saves, so the second save replaced the row rather than
        // adding one.
        assertEquals(1, found.size());
        // The stored row now carries the enable value set before the second save.
        assertTrue(((Reminder) found.get(0)).getEnable());
    }
}
