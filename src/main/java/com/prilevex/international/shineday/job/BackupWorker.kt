/*
 * Backs up a user's habits, records, periods and received cards to a drive service as one JSON
 * document. doWork first loads the local user and returns success without doing anything unless
 * that user is an advance user. Otherwise collectBackupData gathers habits from the habit
 * repository and reads the record, period and card tables, then wraps the lists and their sizes in
 * BackupData. The JSON is saved under a file name built from those sizes. Exceptions raised inside
 * the try are logged and end the run as a failure.
 */
package com.prilevex.international.shineday.job

import app.dao.DaoHolder
import app.dao.HabitDao
import app.dao.HabitDao2
import app.dao.LocalUserDao
import app.dao.RecordRepository
import app.billing.CardQuery
import app.billing.PeriodQueryCallable
import app.billing.RecordQueryTask
import drive.DriveServiceFactory
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import android.content.Context
import android.os.CancellationSignal
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.prilevex.international.shineday.model.dto.BackupData
import com.prilevex.international.shineday.model.entity.Card
import com.prilevex.international.shineday.model.entity.Period
import com.prilevex.international.shineday.model.entity.Record
import com.google.gson.Gson
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.B_2
import w0.C_2
import w0.h
*/

@HiltWorker
class BackupWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val habitRepository: HabitDao2,
    private val cardRepository: HabitDao,
    private val periodRepository: DaoHolder,
    private val recordRepository: RecordRepository,
    private val userRepository: LocalUserDao,
) : CoroutineWorker(context, params) {

    /**
     * Built once per worker instance from the context and reused for the upload in doWork.
     */
    private val driveService = DriveServiceFactory.createDriveService(context)

    override suspend fun doWork(): Result {
        Log.d("BackupWorker", "start backup data")

        // get the latest user information
        val user = userRepository.getLocalUser()

        // abandon the request when the user is not advance
        if (!user!!.isAdvanceUser()) {
            // Success rather than failure, so WorkManager treats the skipped run as finished and
            // does not retry it.
            return Result.success()
        }

        return try {
            // collect the user data
            val backupData = collectBackupData()

            // save user data as json format into file
            val gson = Gson()
            val json = gson.toJson(backupData)

            // The file name carries the four counts. For example, 3 habits, 5 periods, 40 records
            // and 2 cards give shineday-3-5-40-2.
            DriveServiceFactory.saveFile(driveService, json, backupData.getFileName())

            Result.success()
        } catch (e: Exception) {
            Log.d("BackupWorker", "backup job failed: ${e.localizedMessage}")

            // Failure rather than retry, so WorkManager does not run this attempt again after an
            // error.
            Result.failure()
        }
    }

    /**
     * collect user backup data
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun collectBackupData(): BackupData {
        val habitList = habitRepository.getAllHabits()

        val recordDao = recordRepository.recordDao
        // Each raw query runs through CoroutinesRoom.execute, which suspends instead of blocking
        // the caller. The false argument means no transaction wraps the read.
        val recordQuery = RoomSQLiteQuery.acquire("select * from t_record", 0)
        // The cast relies on the callable returning Record rows; the method's @Suppress hides the
        // unchecked warning.
        val recordList = CoroutinesRoom.execute(
            recordDao.database as RoomDatabase, false,
            CancellationSignal(),
            RecordQueryTask(recordDao, recordQuery, 20),
        ) as List<Record>

        val periodDao = periodRepository.periodDao
        val periodQuery = RoomSQLiteQuery.acquire("select * from t_period", 0)
        val periodList = CoroutinesRoom.execute(
            periodDao.database as RoomDatabase, false,
            CancellationSignal(),
            PeriodQueryCallable(periodDao, periodQuery, 1),
        ) as List<Period>

        val cardDao = cardRepository.cardDao
        // Only cards with a receiveDate are backed up, so unreceived cards are left out of both
        // cardList and cardCount.
        val cardQuery = RoomSQLiteQuery.acquire("select * from t_card where receiveDate is not null", 0)
        val cardList = CoroutinesRoom.execute(
            cardDao.database as RoomDatabase, false,
            CancellationSignal(),
            CardQuery(cardDao, cardQuery, 1),
        ) as List<Card>

        // Each count is taken from its list's size, so the counts always match the lists. The
        // timestamp defaults to the time of this call.
        return BackupData(
            habitCount = habitList.size,
            periodCount = periodList.size,
            recordCount = recordList.size,
            cardCount = cardList.size,
            habitList = habitList,
            periodList = periodList,
            recordList = recordList,
            cardList = cardList,
        )
    }
}
