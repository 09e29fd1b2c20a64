package app.dao

import app.billing.TaskWriteQuery
import com.prilevex.international.shineday.model.entity.Task
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.h
*/

class DeleteTaskJob(
    private val taskRepository: DatabaseHolder,
    private val task: Task,
) {
    suspend fun execute() {
        val holder = taskRepository.dao
        // Differs from InsertTaskJob (SaveTaskJob in the first commit) only by passing selector 1, delete, instead of 0.
        val query = TaskWriteQuery(holder, task, 1)
        CoroutinesRoom.execute(holder.database as RoomDatabase, true, query)
    }
}
