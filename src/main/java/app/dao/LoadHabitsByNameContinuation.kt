package app.dao

import app.billing.MultiCallable
import app.room.RoomFlows

suspend fun DaoHolder.loadHabitsByName(habitName: String) {
    // Task 1 passes a String; saveList's task 0 passes a list.
    RoomFlows.runInTransaction(
        dao.database,
        MultiCallable(
            task = 1,
            receiver = dao,
            argument = habitName
        )
    )
}
