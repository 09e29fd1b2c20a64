package app.dao

import app.dao.HabitDao
import app.billing.MultiCallable
import app.room.RoomFlows

suspend fun HabitDao.saveList(periodList: List<*>) {
    // MultiCallable task 0; loadHabitsByName reuses this class with task 1.
    RoomFlows.runInTransaction(
        roomDb,
        MultiCallable(
            task = 0,
            receiver = this,
            argument = periodList
        )
    )
}
