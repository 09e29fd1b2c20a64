package app.dao

import app.billing.MultiCallable
import androidx.room.CoroutinesRoom
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.room.RoomFlows
*/

suspend fun DaoHolder.loadHabitsByName(habitName: String) {
    // Task 1 passes a String; saveList's task 0 passes a list.
    CoroutinesRoom.execute(
        dao.database,
        true,
        MultiCallable(
            task = 1,
            receiver = dao,
            argument = habitName
        )
    )
}

// The callable built from what the call above names.
private fun MultiCallable(task: Int, receiver: Any, argument: Any?) = app.billing.MultiCallable(task, receiver, argument)
