package app.dao

import app.billing.EntityListWriteCallable
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.h
*/

class SaveListJob(
    private val repository: DaoHolder,
    private val list: ArrayList<Any>,
) {
    // Java callers pass the coroutine's continuation last, as the generated job took it; it is not kept.
    constructor(repository: DaoHolder, list: ArrayList<Any>, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(repository, list)

    suspend fun execute() {
        val holder = repository.dao
        // The list reference goes straight to the callable; this job copies nothing.
        val task = EntityListWriteCallable(holder, list, 1)
        CoroutinesRoom.execute(holder.database as RoomDatabase, true, task)
    }
}
