package app.dao

import app.billing.EntityListWriteCallable
import androidx.room.CoroutinesRoom
import com.prilevex.international.shineday.model.entity.Habit

suspend fun DaoHolder.saveHabitsBatch(habits: List<Habit>) {
    // Operation 0 for EntityListWriteCallable; dao supplies both database and receiver.
    CoroutinesRoom.execute(
        dao.database,
        true,
        EntityListWriteCallable(
            dao,
            habits,
            0
        )
    )
}
