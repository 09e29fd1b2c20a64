package app.dao

import app.billing.CallableTask
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.h
*/

class LoadUserJob(
    private val userRepository: LocalUserDao,
) {
    constructor(userRepository: LocalUserDao, completion: kotlin.coroutines.Continuation<*>?) : this(userRepository)

    suspend fun execute() {
        // On LocalUserDao the holder itself is named database, hence the double lookup.
        val holder = userRepository.database
        val task = CallableTask(holder, 4)
        CoroutinesRoom.execute(holder.database as RoomDatabase, true, task)
    }
}
