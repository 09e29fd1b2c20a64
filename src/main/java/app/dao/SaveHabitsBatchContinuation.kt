package app.dao

import app.billing.EntityListWriteCallable
import androidx.room.CoroutinesRoom
import com.prilevex.international.shineday.model.entity.Habit
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.room.RoomFlows
*/

suspend fun DaoHolder.saveHabitsBatch(habits: List<*>) {
    // Operation 0 for EntityListWriteCallable; dao supplies both database and receiver.
    CoroutinesRoom.execute(
        dao.database,
        true,
        EntityListWriteCallable(
            dao = dao,
            habits = habits,
            operation = 0
        )
    )
}

// The callable built from what the call above names.
private fun EntityListWriteCallable(dao: app.billing.PeriodDao2, habits: List<*>, operation: Int) = app.billing.EntityListWriteCallable(dao, habits, operation)
