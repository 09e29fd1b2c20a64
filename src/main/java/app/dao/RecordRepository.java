/*
 * Reads and writes check-in rows in t_record through the injected RecordDao. Each read builds a
 * RoomSQLiteQuery by hand, turns each LocalDate into text with the DAO's DateConverter, and hands
 * the query and a RecordQueryTask to Room. The Flow methods re-run whenever t_record changes,
 * while countCheckedRecords runs once inside a suspend call. Writes are launched on GlobalScope,
 * so they outlive whatever started them.
 */
package app.dao;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import android.os.CancellationSignal;

import app.billing.DateConverter;

import app.billing.RecordDao;

import app.billing.RecordQueryTask;

import kotlin.coroutines.Continuation;

import com.prilevex.international.shineday.model.entity.Record;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.viewmodel.jobs.TodayLoadContinuation;
*/

public final class RecordRepository {
    /**
     * Every query below takes its dateConverter and database from this DAO; dao points to the same
     * object.
     */
    public final RecordDao recordDao;
    /** The same DAO under the name the backup view model reads. */
    public final RecordDao dao;
    public final DateTimeFormatter monthFormatter;

    public RecordRepository(RecordDao recordDao) {
        this.recordDao = recordDao;
        this.dao = recordDao;
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM");
        this.monthFormatter = dtf;
    }

    public final kotlinx.coroutines.flow.Flow getRecordsBetween(String habitId, LocalDate startDay, LocalDate endDay) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(habitId, "habitId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startDay, "startDay");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endDay, "endDay");
        RecordDao recordDao = this.recordDao;
        // Throws NullPointerException here if the DAO is null, before any query is acquired.
        recordDao.getClass();
        // date() cuts a stored date-time down to its day, and between includes both ends, so a
        // Monday-to-Sunday range returns all seven days of rows.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("\n        select *\n        from t_record\n        where date(checkDate) between ? and ?\n        and habitId = ?\n    ", 3);
        String dateString = ((DateConverter) recordDao.dateConverter).toDateString(startDay);
        // A null string from the converter binds SQL NULL. A comparison with NULL is never true,
        // so the flow then emits no rows.
        if (dateString == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, dateString);
        }
        String dateString1 = ((DateConverter) recordDao.dateConverter).toDateString(endDay);
        if (dateString1 == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, dateString1);
        }
        // Parameter 3 is the habit, following the order of the placeholders in the query text.
        query.bindString(3, habitId);
        String[] tables = new String[]{"t_record"};
        RecordQueryTask recordQueryTask = new RecordQueryTask(recordDao, query, 13);
        // Room re-queries and emits again each time t_record changes; false means the read is not
        // wrapped in a transaction.
        return androidx.room.CoroutinesRoom.createFlow((androidx.room.RoomDatabase) recordDao.database, false, tables, recordQueryTask);
    }

    /** The records checked on one day (My Day's list). */
    public final kotlinx.coroutines.flow.Flow getRecordFlow(LocalDate date) {
        // This is the same shape as getRecordsBetween for a single day, but there is no null check
        // on date here.
        RecordDao recordDao = this.recordDao;
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("select * from t_record where date(checkDate) = ?", 1);
        String dateString = ((DateConverter) recordDao.dateConverter).toDateString(date);
        if (dateString == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, dateString);
        }
        return androidx.room.CoroutinesRoom.createFlow((androidx.room.RoomDatabase) recordDao.database, false, new String[]{"t_record"}, new RecordQueryTask(recordDao, query, 13));
    }

    public final kotlinx.coroutines.flow.Flow getRecordsWithContent(String habitId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(habitId, "habitId");
        RecordDao recordDao = this.recordDao;
        recordDao.getClass();
        // Rows with a null content are left out.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("\n        select *\n        from t_record\n        where content is not null\n        and habitId = ?\n    ", 1);
        query.bindString(1, habitId);
        String[] tables = new String[]{"t_record"};
        RecordQueryTask recordQueryTask = new RecordQueryTask(recordDao, query, 17);
        return androidx.room.CoroutinesRoom.createFlow((androidx.room.RoomDatabase) recordDao.database, false, tables, recordQueryTask);
    }

    public final Object countCheckedRecords(String habitId, LocalDate startDay, LocalDate endDay, Continuation continuation) {
        RecordDao recordDao = this.recordDao;
        recordDao.getClass();
        // count(1) always yields one row, so the result is 0 rather than empty when nothing
        // matches.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("\n       select count(1) \n       from t_record\n       where date(checkDate) between ? and ?\n       and checkedState = ?\n       and habitId = ? \n    ", 4);
        String dateString = ((DateConverter) recordDao.dateConverter).toDateString(startDay);
        if (dateString == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, dateString);
        }
        String dateString1 = ((DateConverter) recordDao.dateConverter).toDateString(endDay);
        if (dateString1 == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, dateString1);
        }
        // Only records with checkedState 0 are counted.
        query.bindLong(3, 0);
        // habitId may be null here. Binding NULL makes habitId = ? false for every row, so the
        // count comes out 0.
        if (habitId == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, habitId);
        }
        // A fresh signal per call lets Room cancel the running query if the calling coroutine is
        // cancelled.
        CancellationSignal cancellationSignal = new CancellationSignal();
        RecordQueryTask recordQueryTask = new RecordQueryTask(recordDao, query, 4);
        // Suspends the caller and resumes it with the count once the query has run, instead of
        // returning a Flow.
        return androidx.room.CoroutinesRoom.execute((androidx.room.RoomDatabase) recordDao.database, false, cancellationSignal, recordQueryTask, continuation);
    }

    public final Job saveRecord(Record data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        SaveRecordJob saveRecordJob = new SaveRecordJob(this, data, null);
        // GlobalScope ties the write to no lifecycle, so the returned Job is the caller's only
        // handle to wait for it or cancel it.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> saveRecordJob.execute(cont));
        return job;
    }

    public final Job updateRecord(Record data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        DeleteRecordJob deleteRecordJob = new DeleteRecordJob(this, data, null);
        // Runs DeleteRecordJob, built with this repository and the record, in the same detached
        // way as saveRecord.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> deleteRecordJob.execute(cont));
        return job;
    }

    /** The calendar's new-record path calls it insert. */
    public final Job insert(Record data) {
        return saveRecord(data);
    }

    /** The calendar's existing-record path calls it update. */
    public final Job update(Record data) {
        return updateRecord(data);
    }
}
