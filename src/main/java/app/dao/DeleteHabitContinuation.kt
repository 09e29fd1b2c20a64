package app.dao

import app.dao.HabitDao2
import app.billing.HabitWriteCallable
import app.room.RoomFlows
import com.prilevex.international.shineday.model.entity.Habit

suspend fun HabitDao2.deleteHabit(habit: Habit) {
    // Operation 2 is the third HabitWriteCallable code, after update's 0, save's 1.
    RoomFlows.runInTransaction(
        database,
        HabitWriteCallable(
            habitDao = this,
            habit = habit,
            operation = 2
        )
    )
}
