package app.dao

import app.billing.CallableTask
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.h
*/

class RefreshJob(
    private val repository: DaoHolder,
) {
    suspend fun execute() {
        val holder = repository.dao
        // No input; CallableTask with selector 2, while ResetRecordsJob passes 3.
        val task = CallableTask(holder, 2)
        CoroutinesRoom.execute(holder.database as RoomDatabase, true, task)
    }
}
