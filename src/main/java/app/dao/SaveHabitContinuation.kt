package app.dao

import app.dao.HabitDao2
import app.billing.HabitWriteCallable
import app.room.RoomFlows
import com.prilevex.international.shineday.model.entity.Habit

suspend fun HabitDao2.saveHabit(habit: Habit) {
    // HabitWriteCallable codes: 1 here, 0 in updateHabit, 2 in deleteHabit.
    RoomFlows.runInTransaction(
        database,
        HabitWriteCallable(
            habitDao = this,
            habit = habit,
            operation = 1
        )
    )
}
