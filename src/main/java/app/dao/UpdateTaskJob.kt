package app.dao

import app.billing.TaskWriteQuery
import com.prilevex.international.shineday.model.entity.Task
import androidx.room.CoroutinesRoom

class UpdateTaskJob(
    private val taskRepository: TaskRepository,
    private val task: Task,
) {
    // Java callers pass the coroutine's continuation last, as the generated job took it; it is not kept.
    constructor(taskRepository: TaskRepository, task: Task, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(taskRepository, task)

    suspend fun execute() {
        val holder = taskRepository.dao
        CoroutinesRoom.execute(holder.database, true, TaskWriteQuery(holder, task, 2))
    }
}
