package app.dao

import app.billing.CallableTask
import app.dao.HabitDao
import androidx.room.CoroutinesRoom
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.room.RoomFlows
*/

suspend fun HabitDao.syncAll() {
    // CallableTask task 0; clearHabits passes task 1 to this class.
    CoroutinesRoom.execute(
        roomDb,
        true,
        CallableTask(
            task = 0,
            habitDao = this
        )
    )
}

// The callable built from what the call above names.
private fun CallableTask(task: Int, habitDao: HabitDao) = app.billing.CallableTask(habitDao.cardDao, task)
