package app.dao

import app.dao.HabitDao2
import app.billing.HabitWriteCallable
import androidx.room.CoroutinesRoom
import com.prilevex.international.shineday.model.entity.Habit

suspend fun HabitDao2.deleteHabit(habit: Habit) {
    // Operation 2 is the third HabitWriteCallable code, after update's 0, save's 1.
    CoroutinesRoom.execute(
        database.database,
        true,
        HabitWriteCallable(
            database,
            habit,
            2
        )
    )
}
