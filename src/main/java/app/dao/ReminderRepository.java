/*
 * Reads a habit's reminders from t_reminder and launches reminder writes as detached coroutines.
 * getRemindersForHabit returns a Room Flow that re-runs whenever t_reminder changes. saveReminder,
 * and both methods that forward to it, start DeleteReminderJob on GlobalScope and return nothing,
 * so callers cannot wait for the write or learn of a failure.
 */
package app.dao;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.billing.ReminderDao;

import app.billing.ReminderQueryTask;

import com.prilevex.international.shineday.model.entity.Reminder;

public final class ReminderRepository {
    public final ReminderDao reminderDao;

    public ReminderRepository(ReminderDao reminderDao) {
        this.reminderDao = reminderDao;
    }

    public final kotlinx.coroutines.flow.Flow getRemindersForHabit(String habitId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(habitId, "habitId");
        ReminderDao reminderDao = this.reminderDao;
        // Fails with NullPointerException before the query is built if the DAO is null.
        reminderDao.getClass();
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("select * from t_reminder where habitId = ?", 1);
        query.bindString(1, habitId);
        String[] tables = new String[]{"t_reminder"};
        ReminderQueryTask reminderQueryTask = new ReminderQueryTask(reminderDao, query, 0);
        // false means the read is not wrapped in a transaction.
        return androidx.room.CoroutinesRoom.createFlow((androidx.room.RoomDatabase) reminderDao.database, false, tables, reminderQueryTask);
    }

    public final void saveReminder(Reminder data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        DeleteReminderJob deleteReminderJob = new DeleteReminderJob(this, data, null);
        CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // Adding EmptyCoroutineContext changes nothing, so this is GlobalScope's own context.
        CoroutineContext context = GlobalScope.INSTANCE.getCoroutineContext().plus(emptyContext);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Add the default dispatcher when the context has no interceptor of its own
        CoroutineContext jobContext = context != dispatcher && context.get(ContinuationInterceptor.Key) == null ? context.plus(dispatcher) : context;
        // The Job is dropped here, so neither completion nor an exception reaches the caller.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, jobContext, CoroutineStart.DEFAULT, (scope, cont) -> deleteReminderJob.execute(cont));
    }

    /**
     * This takes the same path as saveReminder with nothing added.
     */
    public final void updateReminder(Reminder data) {
        saveReminder(data);
    }

    /** The reminders list saves a reminder with a new time under this name. */
    public final void update(Reminder data) {
        saveReminder(data);
    }
}
