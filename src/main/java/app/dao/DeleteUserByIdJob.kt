package app.dao

import app.billing.IntParamUpdateTask
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.h
*/

class DeleteUserByIdJob(
    private val userRepository: LocalUserDao,
    private val userId: Int,
) {
    suspend fun execute() {
        val holder = userRepository.database
        // Only the id is passed; IntParamUpdateTask takes no selector argument.
        val task = IntParamUpdateTask(holder, userId)
        CoroutinesRoom.execute(holder.database as RoomDatabase, true, task)
    }
}
