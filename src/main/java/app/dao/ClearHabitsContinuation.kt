package app.dao

import app.billing.CallableTask
import app.dao.HabitDao2
import androidx.room.CoroutinesRoom
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.room.RoomFlows
*/

suspend fun HabitDao2.clearHabits() {
    // Task 1 of CallableTask, which syncAll invokes with task 0.
    CoroutinesRoom.execute(
        database.database,
        true,
        CallableTask(
            task = 1,
            habitDao = this
        )
    )
}

// The callable built from what the call above names.
private fun CallableTask(task: Int, habitDao: HabitDao2) = app.billing.CallableTask(habitDao.database, task)
