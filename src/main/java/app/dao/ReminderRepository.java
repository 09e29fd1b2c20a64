package app.dao;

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
        reminderDao.getClass();
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("select * from t_reminder where habitId = ?", 1);
        query.bindString(1, habitId);
        String[] tables = new String[]{"t_reminder"};
        ReminderQueryTask reminderQueryTask = new ReminderQueryTask(reminderDao, query, 0);
        return androidx.room.CoroutinesRoom.createFlow((androidx.room.RoomDatabase) reminderDao.database, false, tables, reminderQueryTask);
    }

    /**
     * The job is created but not returned, so callers cannot wait for or cancel this save.
     */
    public final void saveReminder(Reminder data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        DeleteReminderJob deleteReminderJob = new DeleteReminderJob(this, data, null);
        S6.j_2 emptyContext = S6.j_2.a;
        S6.i_2 context = l7.y_2.k(emptyContext, (3 & 1) != 0 ? emptyContext : null, true);
        s7.d_2 dispatcher = l7.G_2.a;
        // Add the default dispatcher when the context has no interceptor of its own
        S6.i_2 jobContext = context != dispatcher && context.l0(S6.e.a) == null ? context.C(dispatcher) : context;
        l7.a_2 job = new l7.q0_2(jobContext, true);
        job.S(1, job, deleteReminderJob);
    }
}
