package app.dao

import app.billing.CallableTask
import app.dao.HabitDao
import app.room.RoomFlows

suspend fun HabitDao.syncAll() {
    // CallableTask task 0; clearHabits passes task 1 to this class.
    RoomFlows.runInTransaction(
        roomDb,
        CallableTask(
            task = 0,
            habitDao = this
        )
    )
}
