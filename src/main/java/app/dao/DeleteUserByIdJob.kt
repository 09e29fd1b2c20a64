package app.dao

import app.billing.IntParamUpdateTask
import w0.h

class DeleteUserByIdJob(
    private val userRepository: LocalUserDao,
    private val userId: Int,
) {
    suspend fun execute() {
        val holder = userRepository.database
        // Only the id is passed; IntParamUpdateTask takes no selector argument.
        val task = IntParamUpdateTask(holder, userId)
        h.d(holder.database, task)
    }
}
