package app.dao;

import android.os.CancellationSignal;

import app.billing.DateConverter;

import app.billing.RecordDao;

import app.billing.RecordQueryTask;

import app.viewmodel.jobs.TodayLoadContinuation;

import com.prilevex.international.shineday.model.entity.Record;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class RecordRepository {
    public final RecordDao recordDao;
    public final DateTimeFormatter monthFormatter;

    public RecordRepository(RecordDao recordDao) {
        this.recordDao = recordDao;
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM");
        this.monthFormatter = dtf;
    }

    /**
     * BETWEEN includes both end days. A startDay later than endDay matches no rows.
     */
    public final b5.b_2 getRecordsBetween(String habitId, LocalDate startDay, LocalDate endDay) {
        b7.i_2.f(habitId, "habitId");
        b7.i_2.f(startDay, "startDay");
        b7.i_2.f(endDay, "endDay");
        RecordDao recordDao = this.recordDao;
        recordDao.getClass();
        // The first argument, 3, must stay equal to the number of placeholders, bound here in
        // order: start, end, habitId.
        w0.C_2 query = w0.C_2.k(3, "\n        select *\n        from t_record\n        where date(checkDate) between ? and ?\n        and habitId = ?\n    ");
        String dateString = ((DateConverter) recordDao.dateConverter).toDateString(startDay);
        if (dateString == null) {
            query.x(1);
        } else {
            query.p(1, dateString);
        }
        String dateString1 = ((DateConverter) recordDao.dateConverter).toDateString(endDay);
        if (dateString1 == null) {
            query.x(2);
        } else {
            query.p(2, dateString1);
        }
        // habitId was null-checked above, so unlike the dates it needs no null branch.
        query.p(3, habitId);
        String[] tables = new String[]{"t_record"};
        RecordQueryTask recordQueryTask = new RecordQueryTask(recordDao, query, 13);
        return w0.h.a((w0.B_2) recordDao.database, tables, recordQueryTask);
    }

    public final b5.b_2 getRecordsWithContent(String habitId) {
        b7.i_2.f(habitId, "habitId");
        RecordDao recordDao = this.recordDao;
        recordDao.getClass();
        // Only a NULL content is excluded. Rows with an empty string still match.
        w0.C_2 query = w0.C_2.k(1, "\n        select *\n        from t_record\n        where content is not null\n        and habitId = ?\n    ");
        query.p(1, habitId);
        String[] tables = new String[]{"t_record"};
        RecordQueryTask recordQueryTask = new RecordQueryTask(recordDao, query, 17);
        return w0.h.a((w0.B_2) recordDao.database, tables, recordQueryTask);
    }

    /**
     * Unlike the other queries, habitId may be null here. A null id makes "habitId = ?" never
     * true, so the count is 0.
     */
    public final Object countCheckedRecords(String habitId, LocalDate startDay, LocalDate endDay, TodayLoadContinuation continuation) {
        RecordDao recordDao = this.recordDao;
        recordDao.getClass();
        w0.C_2 query = w0.C_2.k(4, "\n       select count(1) \n       from t_record\n       where date(checkDate) between ? and ?\n       and checkedState = ?\n       and habitId = ? \n    ");
        String dateString = ((DateConverter) recordDao.dateConverter).toDateString(startDay);
        if (dateString == null) {
            query.x(1);
        } else {
            query.p(1, dateString);
        }
        String dateString1 = ((DateConverter) recordDao.dateConverter).toDateString(endDay);
        if (dateString1 == null) {
            query.x(2);
        } else {
            query.p(2, dateString1);
        }
        // checkedState is fixed at 0, so only records in that state are counted.
        query.N(3, 0);
        if (habitId == null) {
            query.x(4);
        } else {
            query.p(4, habitId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        RecordQueryTask recordQueryTask = new RecordQueryTask(recordDao, query, 4);
        return w0.h.c((w0.B_2) recordDao.database, cancellationSignal, recordQueryTask, continuation);
    }

    public final l7.q0_2 saveRecord(Record data) {
        b7.i_2.f(data, "data");
        SaveRecordJob saveRecordJob = new SaveRecordJob(this, data, null);
        S6.j_2 emptyContext = S6.j_2.a;
        // 3 & 1 is 1, so the condition always selects emptyContext.
        S6.i_2 context = l7.y_2.k(emptyContext, (3 & 1) != 0 ? emptyContext : null, true);
        s7.d_2 dispatcher = l7.G_2.a;
        // Add the default dispatcher when the context has no interceptor of its own
        S6.i_2 jobContext = context != dispatcher && context.l0(S6.e.a) == null ? context.C(dispatcher) : context;
        l7.q0_2 job = new l7.q0_2(jobContext, true);
        job.S(1, job, saveRecordJob);
        return job;
    }

    public final l7.q0_2 updateRecord(Record data) {
        b7.i_2.f(data, "data");
        DeleteRecordJob deleteRecordJob = new DeleteRecordJob(this, data, null);
        S6.j_2 emptyContext = S6.j_2.a;
        S6.i_2 context = l7.y_2.k(emptyContext, (3 & 1) != 0 ? emptyContext : null, true);
        s7.d_2 dispatcher = l7.G_2.a;
        // The default dispatcher is added only when the context is not already that dispatcher and
        // has no S6.e.a element.
        S6.i_2 jobContext = context != dispatcher && context.l0(S6.e.a) == null ? context.C(dispatcher) : context;
        l7.q0_2 job = new l7.q0_2(jobContext, true);
        job.S(1, job, deleteRecordJob);
        return job;
    }
}
