package app.dao

import app.billing.LocalUserWriteTask
import com.prilevex.international.shineday.model.entity.LocalUser
import w0.h

class SaveUserJob(
    private val userRepository: LocalUserDao,
    private val user: LocalUser,
) {
    suspend fun execute() {
        val holder = userRepository.database
        // Same double database lookup as LoadUserJob; LocalUserWriteTask gets selector 1.
        val task = LocalUserWriteTask(holder, user, 1)
        h.d(holder.database, task)
    }
}
