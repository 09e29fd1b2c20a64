package app.dao

import app.dao.HabitDao2
import app.billing.HabitWriteCallable
import androidx.room.CoroutinesRoom
import com.prilevex.international.shineday.model.entity.Habit
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.room.RoomFlows
*/

suspend fun HabitDao2.deleteHabit(habit: Habit) {
    // Operation 2 is the third HabitWriteCallable code, after update's 0, save's 1.
    CoroutinesRoom.execute(
        database.database,
        true,
        HabitWriteCallable(
            habitDao = this,
            habit = habit,
            operation = 2
        )
    )
}

// The callable built from what the call above names.
private fun HabitWriteCallable(habitDao: HabitDao2, habit: Habit, operation: Int) = app.billing.HabitWriteCallable(habitDao.database, habit, operation)
