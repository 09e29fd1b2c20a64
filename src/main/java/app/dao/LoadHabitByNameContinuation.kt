package app.dao

import app.dao.HabitDao2
import app.billing.PurchaseTask
import androidx.room.CoroutinesRoom

suspend fun HabitDao2.loadHabitByName(title: String) {
    // PurchaseTask takes only the DAO and title, with no operation code.
    CoroutinesRoom.execute(
        database.database,
        true,
        PurchaseTask(
            database,
            title
        )
    )
}
