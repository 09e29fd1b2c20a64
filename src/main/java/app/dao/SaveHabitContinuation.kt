package app.dao

import app.dao.HabitDao2
import app.billing.HabitWriteCallable
import androidx.room.CoroutinesRoom
import com.prilevex.international.shineday.model.entity.Habit

suspend fun HabitDao2.saveHabit(habit: Habit) {
    // HabitWriteCallable codes: 1 here, 0 in updateHabit, 2 in deleteHabit.
    CoroutinesRoom.execute(
        database.database,
        true,
        HabitWriteCallable(
            database,
            habit,
            1
        )
    )
}
