package app.dao

import app.billing.CallableTask
import w0.h

class RefreshJob(
    private val repository: DaoHolder,
) {
    suspend fun execute() {
        val holder = repository.dao
        // No input; CallableTask with selector 2, while ResetRecordsJob passes 3.
        val task = CallableTask(holder, 2)
        h.d(holder.database, task)
    }
}
