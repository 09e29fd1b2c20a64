package app.dao

import app.billing.LocalUserWriteTask
import com.prilevex.international.shineday.model.entity.LocalUser
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.h
*/

class SaveUserJob(
    private val userRepository: LocalUserDao,
    private val user: LocalUser,
) {
    // Java callers pass the coroutine's continuation last, as the generated job took it; it is not kept.
    constructor(userRepository: LocalUserDao, user: LocalUser, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(userRepository, user)

    suspend fun execute() {
        val holder = userRepository.database
        // Same double database lookup as LoadUserJob; LocalUserWriteTask gets selector 1.
        val task = LocalUserWriteTask(holder, user, 1)
        CoroutinesRoom.execute(holder.database as RoomDatabase, true, task)
    }
}
