package app.dao

import app.dao.HabitDao2
import app.billing.PurchaseTask
import app.room.RoomFlows

suspend fun HabitDao2.loadHabitByName(title: String) {
    // PurchaseTask takes only the DAO and title, with no operation code.
    RoomFlows.runInTransaction(
        database,
        PurchaseTask(
            habitDao = this,
            title = title
        )
    )
}
