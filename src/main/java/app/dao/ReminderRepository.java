package app.dao;

import app.billing.ReminderDao;

import app.billing.ReminderQueryTask;

import com.prilevex.international.shineday.model.entity.Reminder;

public final class ReminderRepository {
    public final ReminderDao reminderDao;

    public ReminderRepository(ReminderDao reminderDao) {
        this.reminderDao = reminderDao;
    }

    public final b5.b_2 getRemindersForHabit(String habitId) {
        b7.i_2.f(habitId, "habitId");
        ReminderDao reminderDao = this.reminderDao;
        reminderDao.getClass();
        w0.C_2 query = w0.C_2.k(1, "select * from t_reminder where habitId = ?");
        query.p(1, habitId);
        String[] tables = new String[]{"t_reminder"};
        ReminderQueryTask reminderQueryTask = new ReminderQueryTask(reminderDao, query, 0);
        return w0.h.a((w0.B_2) reminderDao.database, tables, reminderQueryTask);
    }

    /**
     * The job is created but not returned, so callers cannot wait for or cancel this save.
     */
    public final void saveReminder(Reminder data) {
        b7.i_2.f(data, "data");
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
