package app.dao

import app.billing.CallableTask
import w0.h

class LoadUserJob(
    private val userRepository: LocalUserDao,
) {
    suspend fun execute() {
        // On LocalUserDao the holder itself is named database, hence the double lookup.
        val holder = userRepository.database
        val task = CallableTask(holder, 4)
        h.d(holder.database, task)
    }
}
