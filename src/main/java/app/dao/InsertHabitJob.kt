package app.dao

import app.billing.HabitWriteCallable
import com.prilevex.international.shineday.model.entity.Habit
import androidx.room.CoroutinesRoom

class InsertHabitJob(
    private val habitRepository: HabitDao2,
    private val habit: Habit,
) {
    // Java callers pass the coroutine's continuation last, as the generated job took it; it is not kept.
    constructor(habitRepository: HabitDao2, habit: Habit, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(habitRepository, habit)

    suspend fun execute() {
        val holder = habitRepository.database
        CoroutinesRoom.execute(holder.database, true, HabitWriteCallable(holder, habit, 0))
    }
}
