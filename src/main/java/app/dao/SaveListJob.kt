package app.dao

import app.billing.EntityListWriteCallable
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase

class SaveListJob(
    private val repository: DaoHolder,
    private val list: ArrayList<Any>,
) {
    suspend fun execute() {
        val holder = repository.dao
        // The list reference goes straight to the callable; this job copies nothing.
        val task = EntityListWriteCallable(holder, list, 1)
        CoroutinesRoom.execute(holder.database as RoomDatabase, true, task)
    }
}
