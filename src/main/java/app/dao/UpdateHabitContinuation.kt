package app.dao

import app.dao.HabitDao2
import app.billing.HabitWriteCallable
import app.room.RoomFlows
import com.prilevex.international.shineday.model.entity.Habit

suspend fun HabitDao2.updateHabit(habit: Habit) {
    // Operation 0; saveHabit and deleteHabit reuse this callable with 1 and 2.
    RoomFlows.runInTransaction(
        database,
        HabitWriteCallable(
            habitDao = this,
            habit = habit,
            operation = 0
        )
    )
}
