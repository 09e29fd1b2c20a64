/*
 * Gathers all habits, records and periods, plus the cards that have a receive date, from the Room
 * database into one BackupData snapshot. It also exposes the auto-backup setting, the local user
 * and a live joined list of records. collectBackupData reads the habits through the habit
 * repository first. It then runs three raw queries one after another on the calling coroutine, and
 * the counts it stores are the sizes of the lists it read.
 */
package com.prilevex.international.shineday.viewmodel

import android.os.CancellationSignal
import androidx.lifecycle.ViewModel
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.billing.CardQuery
import app.billing.PeriodQueryCallable
import app.billing.RecordQueryTask
import app.dao.DaoHolder
import app.dao.HabitDao
import app.dao.HabitDao2
import app.dao.LocalUserDao
import app.dao.RecordRepository
import app.dao.SettingsStore
import com.prilevex.international.shineday.model.dto.BackupData
import com.prilevex.international.shineday.model.entity.Card
import com.prilevex.international.shineday.model.entity.Period
import com.prilevex.international.shineday.model.entity.Record

/**
 * The habit repository is reached through its own method, while records, periods and cards are
 * queried directly on the database each repository's dao holds.
 */
class DataBackupViewModel(
    val newPreferencesRepository: SettingsStore,
    userRepository: LocalUserDao,
    private val recordRepository: RecordRepository,
    private val habitRepository: HabitDao2,
    private val cardRepository: HabitDao,
    private val periodRepository: DaoHolder
) : ViewModel() {

    /**
     * Only the auto-backup setting of the settings store is exposed here; the store itself stays
     * public.
     */
    val preferences = newPreferencesRepository.enableAutoBackup
    val userFlow = userRepository.observeLocalUser()

    // Records joined with the name of their habit, re-emitted whenever t_habit or t_record change
    val recordsFlow = recordRepository.dao.let { recordDao ->
        val query = RoomSQLiteQuery.acquire(
            "\n        select a.*,\n        (select name from t_habit where id = a.habitId) as habitName\n        from t_record a\n    ",
            0
        )
        // The false argument runs the query outside a transaction, and the table array is the set
        // whose changes re-run it.
        CoroutinesRoom.createFlow(
            recordDao.database,
            false,
            arrayOf("t_habit", "t_record"),
            RecordQueryTask(recordDao, query, 19)
        )
    }

    /**
     * The four reads run in sequence, each suspending until done, so an exception from any of them
     * leaves the caller with no BackupData.
     */
    suspend fun collectBackupData(): BackupData {
        val habits = habitRepository.getAllHabits()

        val recordDao = recordRepository.dao
        val recordQuery = RoomSQLiteQuery.acquire("select * from t_record", 0)
        // Each execute gets a fresh CancellationSignal, and the result is cast unchecked to the
        // expected list type.
        val records = CoroutinesRoom.execute(
            recordDao.database,
            false,
            CancellationSignal(),
            RecordQueryTask(recordDao, recordQuery, 20)
        ) as List<Record>

        val periodDao = periodRepository.dao
        val periodQuery = RoomSQLiteQuery.acquire("select * from t_period", 0)
        val periods = CoroutinesRoom.execute(
            periodDao.database,
            false,
            CancellationSignal(),
            PeriodQueryCallable(periodDao, periodQuery, 1)
        ) as List<Period>

        val cardDao = cardRepository.dao
        // Cards without a receiveDate are left out, so cardCount counts received cards only, not
        // every row of t_card.
        val cardQuery = RoomSQLiteQuery.acquire("select * from t_card where receiveDate is not null", 0)
        val cards = CoroutinesRoom.execute(
            cardDao.database,
            false,
            CancellationSignal(),
            CardQuery(cardDao, cardQuery, 1)
        ) as List<Card>

        // Each count equals its list's size: for example, 3 habits and 0 periods give habitCount 3
        // and periodCount 0 next to the lists themselves.
        return BackupData(
            habitCount = habits.size,
            periodCount = periods.size,
            recordCount = records.size,
            cardCount = cards.size,
            habits = habits,
            periods = periods,
            records = records,
            cards = cards
        )
    }
}
