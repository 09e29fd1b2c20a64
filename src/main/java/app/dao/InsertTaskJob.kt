package app.dao

import app.billing.TaskWriteQuery
import com.prilevex.international.shineday.model.entity.Task
import androidx.room.CoroutinesRoom

class InsertTaskJob(
    private val taskRepository: TaskRepository,
    private val task: Task,
) {
    suspend fun execute() {
        val holder = taskRepository.dao
        CoroutinesRoom.execute(holder.database, true, TaskWriteQuery(holder, task, 0))
    }
}
