package app.dao

import app.dao.HabitDao
import app.billing.MultiCallable
import androidx.room.CoroutinesRoom
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.room.RoomFlows
*/

suspend fun HabitDao.saveList(periodList: List<*>) {
    // MultiCallable task 0; loadHabitsByName reuses this class with task 1.
    CoroutinesRoom.execute(
        roomDb,
        true,
        MultiCallable(
            task = 0,
            receiver = this,
            argument = periodList
        )
    )
}

// The callable built from what the call above names.
private fun MultiCallable(task: Int, receiver: HabitDao, argument: Any?) = app.billing.MultiCallable(task, receiver.cardDao, argument)
