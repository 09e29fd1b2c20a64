package app.dao

import app.dao.HabitDao2
import app.billing.ListWriteTask
import androidx.room.CoroutinesRoom
import com.prilevex.international.shineday.model.entity.Habit
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.room.RoomFlows
*/

suspend fun HabitDao2.deleteHabitList(habitList: List<Habit>) {
    // Operation 0 here; saveHabitList sends 1 to the same ListWriteTask class.
    CoroutinesRoom.execute(
        database.database,
        true,
        ListWriteTask(
            habitDao = this,
            habitList = habitList,
            operation = 0
        )
    )
}

/** deleteHabitList as the object the palette job builds and runs. */
class DeleteHabitListContinuation(private val habitDao: HabitDao2, private val habitList: List<Habit>) {
    suspend fun invoke() = habitDao.deleteHabitList(habitList)
}

// The callable built from what the call above names.
private fun ListWriteTask(habitDao: HabitDao2, habitList: List<Habit>, operation: Int) = app.billing.ListWriteTask(habitDao.database, habitList, operation)
