package app.dao

import app.billing.EntityListWriteCallable
import app.room.RoomFlows
import com.prilevex.international.shineday.model.entity.Habit

suspend fun DaoHolder.saveHabitsBatch(habits: List<Habit>) {
    // Operation 0 for EntityListWriteCallable; dao supplies both database and receiver.
    RoomFlows.runInTransaction(
        dao.database,
        EntityListWriteCallable(
            dao = dao,
            habits = habits,
            operation = 0
        )
    )
}
