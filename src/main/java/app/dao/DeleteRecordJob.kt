package app.dao

import app.billing.RecordWriteTask
import com.prilevex.international.shineday.model.entity.Record
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.h
*/

class DeleteRecordJob(
    private val recordRepository: RecordRepository,
    private val record: Record,
) {
    // Java callers pass the coroutine's continuation last, as the generated job took it; it is not kept.
    constructor(recordRepository: RecordRepository, record: Record, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(recordRepository, record)

    suspend fun execute() {
        val holder = recordRepository.recordDao
        // Same task class as SaveRecordJob, told apart only by selector 1.
        val task = RecordWriteTask(holder, record, 1)
        CoroutinesRoom.execute(holder.database as RoomDatabase, true, task)
    }
}
