package app.dao

import app.billing.CallableTask
import app.dao.HabitDao
import androidx.room.CoroutinesRoom

suspend fun HabitDao.syncAll() {
    // CallableTask task 0; clearHabits passes task 1 to this class.
    CoroutinesRoom.execute(
        roomDb,
        true,
        CallableTask(
            cardDao,
            0
        )
    )
}
