package app.dao

import app.billing.CallableTask
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.h
*/

class ResetRecordsJob(
    private val recordRepository: RecordRepository,
) {
    // Java callers pass the coroutine's continuation last, as the generated job took it; it is not kept.
    constructor(recordRepository: RecordRepository, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(recordRepository)

    suspend fun execute() {
        val holder = recordRepository.recordDao
        // Uses the record DAO, but with the shared CallableTask and selector 3.
        val task = CallableTask(holder, 3)
        CoroutinesRoom.execute(holder.database as RoomDatabase, true, task)
    }
}
