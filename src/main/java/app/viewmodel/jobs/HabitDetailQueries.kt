/*
 * Builds the habit detail page's counts and sums as Room flows that re-run their query whenever a
 * listed table changes. intFlow binds Int arguments as longs and every other argument as a string,
 * in order. It reads the first column of the first row and gives 0 when there is no row, and the
 * ifnull wrappers turn a sum over no rows into 0 as well. getReminder keeps only a habit's first
 * reminder.
 */
package app.viewmodel.jobs

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.dao.RecordRepository
import app.dao.ReminderRepository
import app.dao.StatsRepository
import app.billing.DateConverter
import app.billing.RecordDao
import com.prilevex.international.shineday.model.entity.Reminder
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The habit detail page's queries, called by its jobs as repository members.
private fun intFlow(db: RoomDatabase, tables: Array<String>, sql: String, vararg args: Any): Flow<Int> {
    val query = RoomSQLiteQuery.acquire(sql, args.size)
    // An argument that is neither an Int nor a String fails the cast. For example, (habitId, 2,
    // yearMonth) binds slots 1 and 3 as strings and slot 2 as the long 2.
    args.forEachIndexed { i, a -> if (a is Int) query.bindLong(i + 1, a.toLong()) else query.bindString(i + 1, a as String) }
    return CoroutinesRoom.createFlow(db, false, tables, Callable { db.query(query).use { if (it.moveToFirst()) it.getInt(0) else 0 } })
}

fun ReminderRepository.getReminder(habitId: String): Flow<Reminder?> =
    getRemindersForHabit(habitId).map { (it as List<*>).firstOrNull() as Reminder? }

/**
 * Counts the habit's records with checkedState 0, the state this file's comments call done.
 */
fun RecordRepository.countUncheckedRecords(habitId: String) = intFlow(recordDao.database, arrayOf("t_record"),
    "select count(1) from t_record where habitId = ? and checkedState = 0", habitId)

fun RecordRepository.sumRecordValues(habitId: String) = intFlow(recordDao.database, arrayOf("t_record"),
    "select ifnull(sum(value), 0) from t_record where habitId = ?", habitId)

/**
 * A done record adds the habit's sun and a failed one (2) subtracts it. For example, 5 done and 2
 * failed with a sun of 3 give (5 − 2) × 3 = 9.
 */
fun StatsRepository.sumSunByHabit(habitId: String) = intFlow(recordDao.database, arrayOf("t_record", "t_habit"),
    "select ifnull(sum(case a.checkedState when 0 then b.sun when 2 then -b.sun else 0 end), 0) from t_record a, t_habit b where a.habitId = b.id and b.id = ?", habitId)

// Records of the habit in the month ("yyyy-MM") with the given checkedState (0 done, 2 failed).
fun RecordDao.observeRecordsByMonth(state: Int, habitId: String, yearMonth: String) = intFlow(database, arrayOf("t_record"),
    "select count(1) from t_record where habitId = ? and checkedState = ? and strftime('%Y-%m', checkDate) = ?", habitId, state, yearMonth)

// Sun of the habit's records in the month with the given checkedState.
fun DateConverter.observeByMonth(state: Int, habitId: String, yearMonth: String) = intFlow(database, arrayOf("t_record", "t_habit"),
    "select ifnull(sum(b.sun), 0) from t_record a, t_habit b where a.habitId = b.id and b.id = ? and a.checkedState = ? and strftime('%Y-%m', a.checkDate) = ?", habitId, state, yearMonth)
