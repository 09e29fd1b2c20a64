package app.dao

import app.billing.EntityListWriteCallable
import w0.h

class SaveListJob(
    private val repository: DaoHolder,
    private val list: ArrayList<Any>,
) {
    suspend fun execute() {
        val holder = repository.dao
        // The list reference goes straight to the callable; this job copies nothing.
        val task = EntityListWriteCallable(holder, list, 1)
        h.d(holder.database, task)
    }
}
