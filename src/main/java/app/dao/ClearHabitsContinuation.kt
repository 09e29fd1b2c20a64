package app.dao

import app.billing.CallableTask
import app.dao.HabitDao2
import androidx.room.CoroutinesRoom

suspend fun HabitDao2.clearHabits() {
    // Task 1 of CallableTask, which syncAll invokes with task 0.
    CoroutinesRoom.execute(
        database.database,
        true,
        CallableTask(
            database,
            1
        )
    )
}
