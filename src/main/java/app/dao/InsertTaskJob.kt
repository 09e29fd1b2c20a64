package app.dao

import app.billing.TaskWriteQuery
import com.prilevex.international.shineday.model.entity.Task
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.h
*/

class InsertTaskJob(
    private val taskRepository: DatabaseHolder,
    private val task: Task,
) {
    // Java callers pass the coroutine's continuation last, as the generated job took it; it is not kept.
    constructor(taskRepository: DatabaseHolder, task: Task, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(taskRepository, task)

    suspend fun execute() {
        val holder = taskRepository.dao
        // Named query, not task, since task already holds the Task entity.
        val query = TaskWriteQuery(holder, task, 0)
        CoroutinesRoom.execute(holder.database as RoomDatabase, true, query)
    }
}
