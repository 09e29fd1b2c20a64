package app.viewmodel.jobs

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.dao.RecordRepository
import app.dao.ReminderRepository
import app.dao.StatsRepository
import com.prilevex.international.shineday.model.entity.Reminder
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The habit detail page's queries, called by its jobs as repository members.
private fun intFlow(db: RoomDatabase, tables: Array<String>, sql: String, habitId: String): Flow<Int> {
    val query = RoomSQLiteQuery.acquire(sql, 1)
    query.bindString(1, habitId)
    return CoroutinesRoom.createFlow(db, false, tables, Callable { db.query(query).use { if (it.moveToFirst()) it.getInt(0) else 0 } })
}

fun ReminderRepository.getReminder(habitId: String): Flow<Reminder?> =
    getRemindersForHabit(habitId).map { (it as List<*>).firstOrNull() as Reminder? }

fun RecordRepository.countUncheckedRecords(habitId: String) = intFlow(recordDao.database, arrayOf("t_record"),
    "select count(1) from t_record where habitId = ? and checkedState = 0", habitId)

fun RecordRepository.sumRecordValues(habitId: String) = intFlow(recordDao.database, arrayOf("t_record"),
    "select ifnull(sum(value), 0) from t_record where habitId = ?", habitId)

fun StatsRepository.sumSunByHabit(habitId: String) = intFlow(recordDao.database, arrayOf("t_record", "t_habit"),
    "select ifnull(sum(case a.checkedState when 0 then b.sun when 2 then -b.sun else 0 end), 0) from t_record a, t_habit b where a.habitId = b.id and b.id = ?", habitId)
