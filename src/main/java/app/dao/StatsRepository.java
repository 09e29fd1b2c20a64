/*
 * Serves sun totals as Room Flows computed in SQL over t_record, t_habit and t_wish_record. Each
 * method binds its arguments, wraps the query in a StatsQueryTask and lets Room re-run it whenever
 * a listed table changes.
 */
package app.dao;

import app.billing.DateConverter;

import app.billing.StatsQueryTask;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class StatsRepository {
    /**
     * Supplies the database and the dateConverter that both queries use.
     */
    public final DateConverter recordDao;
    public final DateTimeFormatter monthFormatter;

    public StatsRepository(DateConverter recordDao) {
        this.recordDao = recordDao;
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM");
        this.monthFormatter = dtf;
    }

    /** The More page reads the same total as getSun(). */
    public final kotlinx.coroutines.flow.Flow getSun() {
        return getTotalSun();
    }

    public final kotlinx.coroutines.flow.Flow getTotalSun() {
        DateConverter challengeDao = this.recordDao;
        challengeDao.getClass();
        // The total is the habits' sun over records with checkedState 0, minus their sun over
        // records with state 2, minus all usedSun in t_wish_record; ifnull turns each empty sum
        // into 0. With 5 and 3 earned, 2 in state 2 and 4 used, the flow emits 8 - 2 - 4 = 2, and
        // the total can drop below zero.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("\n        select\n        (select ifnull(sum(b.sun), 0) from t_record a, t_habit b where a.habitId = b.id and a.checkedState = 0) -\n        (select ifnull(sum(b.sun), 0) from t_record a, t_habit b where a.habitId = b.id and a.checkedState = 2) -\n        (select ifnull(sum(c.usedSun), 0) \n        from t_wish_record c)\n    ", 0);
        // All three tables are watched, since a change to any of them alters the total.
        String[] tables = new String[]{"t_record", "t_habit", "t_wish_record"};
        StatsQueryTask task = new StatsQueryTask(challengeDao, query, 2);
        return androidx.room.CoroutinesRoom.createFlow((androidx.room.RoomDatabase) challengeDao.database, false, tables, task);
    }

    public final kotlinx.coroutines.flow.Flow getSunForDate(LocalDate checkDate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkDate, "checkDate");
        DateConverter challengeDao = this.recordDao;
        challengeDao.getClass();
        // Only state-0 records on that one day count, and a day with no such rows still yields 0.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("\n        select ifnull(sum(a.sun), 0)\n        from t_habit a, t_record b\n        where a.id = b.habitId\n        and date(checkDate) = ?\n        and b.checkedState = 0\n    ", 1);
        String dateString = ((DateConverter) challengeDao.dateConverter).toDateString(checkDate);
        if (dateString == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, dateString);
        }
        String[] tables = new String[]{"t_habit", "t_record"};
        StatsQueryTask task = new StatsQueryTask(challengeDao, query, 4);
        return androidx.room.CoroutinesRoom.createFlow((androidx.room.RoomDatabase) challengeDao.database, false, tables, task);
    }
}
