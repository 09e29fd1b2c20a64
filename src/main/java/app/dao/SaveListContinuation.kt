package app.dao

import app.dao.HabitDao
import app.billing.MultiCallable
import androidx.room.CoroutinesRoom

suspend fun HabitDao.saveList(periodList: List<*>) {
    // MultiCallable task 0; loadHabitsByName reuses this class with task 1.
    CoroutinesRoom.execute(
        roomDb,
        true,
        MultiCallable(
            0,
            cardDao,
            periodList
        )
    )
}
