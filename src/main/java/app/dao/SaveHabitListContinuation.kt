package app.dao

import app.dao.HabitDao2
import app.billing.ListWriteTask
import androidx.room.CoroutinesRoom
import com.prilevex.international.shineday.model.entity.Habit
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.room.RoomFlows
*/

suspend fun HabitDao2.saveHabitList(habitList: List<Habit>) {
    // Operation 1 here, 0 in deleteHabitList; the code alone separates them.
    CoroutinesRoom.execute(
        database.database,
        true,
        ListWriteTask(
            habitDao = this,
            habitList = habitList,
            operation = 1
        )
    )
}

// The callable built from what the call above names.
private fun ListWriteTask(habitDao: HabitDao2, habitList: List<Habit>, operation: Int) = app.billing.ListWriteTask(habitDao.database, habitList, operation)
