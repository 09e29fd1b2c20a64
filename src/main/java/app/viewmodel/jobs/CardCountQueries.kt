package app.viewmodel.jobs

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.dao.RecordRepository
import repository.SunRepository
import java.time.LocalDate
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import app.billing.CardQuery
import app.billing.RequestState

// The card page's counts up to and including its date, called by CardCountLoader as repository members.
private fun countFlow(db: RoomDatabase, tables: Array<String>, sql: String, date: LocalDate): Flow<Int> {
    val query = RoomSQLiteQuery.acquire(sql, 1)
    query.bindString(1, date.toString())
    return CoroutinesRoom.createFlow(db, false, tables, Callable { db.query(query).use { if (it.moveToFirst()) it.getInt(0) else 0 } })
}

// Days with at least one check-in.
fun RecordRepository.getCheckCountFlow(date: LocalDate) = countFlow(recordDao.database, arrayOf("t_record"),
    "select count(distinct date(checkDate)) from t_record where checkedState = 0 and date(checkDate) <= ?", date)

// Check-ins of all habits.
fun RecordRepository.getPastCheckHabitCountFlow(date: LocalDate) = countFlow(recordDao.database, arrayOf("t_record"),
    "select count(1) from t_record where checkedState = 0 and date(checkDate) <= ?", date)

// Sun earned (done adds the habit's sun, failed takes it away).
fun SunRepository.getSunFlow(date: LocalDate) = countFlow(recordDao.database, arrayOf("t_record", "t_habit"),
    "select ifnull(sum(case a.checkedState when 0 then b.sun when 2 then -b.sun else 0 end), 0) from t_record a, t_habit b where a.habitId = b.id and date(a.checkDate) <= ?", date)

// Check-in days and sun up to a date, read once, under the names LoadDataCollector calls.
suspend fun RecordRepository.getCheckCount(date: LocalDate) = getCheckCountFlow(date).first()
suspend fun SunRepository.getSunCount(date: LocalDate) = getSunFlow(date).first()

// Every received card, re-read whenever t_card changes: the card DAO's flow that ReceivedCardsLoader collects.
fun RequestState.getReceivedCardsFlow(): Flow<Any?> = CoroutinesRoom.createFlow(first as RoomDatabase, false, arrayOf("t_card"),
    CardQuery(this, RoomSQLiteQuery.acquire("select * from t_card where receiveDate is not null", 0), 0))
