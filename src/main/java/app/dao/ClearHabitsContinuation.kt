package app.dao

import app.billing.CallableTask
import app.dao.HabitDao2
import app.room.RoomFlows

suspend fun HabitDao2.clearHabits() {
    // Task 1 of CallableTask, which syncAll invokes with task 0.
    RoomFlows.runInTransaction(
        database,
        CallableTask(
            task = 1,
            habitDao = this
        )
    )
}
