package app.dao

import app.billing.HabitWriteCallable
import com.prilevex.international.shineday.model.entity.Habit
import androidx.room.CoroutinesRoom

class InsertHabitJob(
    private val habitRepository: HabitDao2,
    private val habit: Habit,
) {
    suspend fun execute() {
        val holder = habitRepository.database
        CoroutinesRoom.execute(holder.database, true, HabitWriteCallable(holder, habit, 0))
    }
}
