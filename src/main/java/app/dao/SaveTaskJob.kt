package app.dao

import app.billing.TaskWriteQuery
import com.prilevex.international.shineday.model.entity.Task
import w0.h

class SaveTaskJob(
    private val taskRepository: DatabaseHolder,
    private val task: Task,
) {
    suspend fun execute() {
        val holder = taskRepository.dao
        // Named query, not task, since task already holds the Task entity.
        val query = TaskWriteQuery(holder, task, 0)
        h.d(holder.database, query)
    }
}
