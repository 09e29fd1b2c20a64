package app.dao

import app.billing.MultiCallable
import com.prilevex.international.shineday.model.entity.Record
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.h
*/

class SaveBatchJob(
    private val recordRepository: RecordRepository,
    private val records: List<Record>,
) {
    suspend fun execute() {
        val holder = recordRepository.recordDao
        // The selector comes first here, unlike the other callables, where it is last.
        val task = MultiCallable(2, holder, records)
        CoroutinesRoom.execute(holder.database as RoomDatabase, true, task)
    }
}
