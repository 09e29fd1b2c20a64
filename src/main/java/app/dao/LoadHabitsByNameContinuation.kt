package app.dao

import app.billing.MultiCallable
import androidx.room.CoroutinesRoom

suspend fun DaoHolder.loadHabitsByName(habitName: String) {
    // Task 1 passes a String; saveList's task 0 passes a list.
    CoroutinesRoom.execute(
        dao.database,
        true,
        MultiCallable(
            1,
            dao,
            habitName
        )
    )
}
