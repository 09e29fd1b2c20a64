package app.dao

import app.billing.MultiCallable
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.h
*/

class FindByNameJob(
    private val recordRepository: RecordRepository,
    private val recordName: String,
) {
    suspend fun execute() {
        val holder = recordRepository.recordDao
        // Shares MultiCallable with SaveBatchJob; selector 3 takes a name, not records.
        val task = MultiCallable(3, holder, recordName)
        CoroutinesRoom.execute(holder.database as RoomDatabase, true, task)
    }
}
