package app.dao

import app.dao.HabitDao2
import app.billing.PurchaseTask
import androidx.room.CoroutinesRoom
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.room.RoomFlows
*/

suspend fun HabitDao2.loadHabitByName(title: String) {
    // PurchaseTask takes only the DAO and title, with no operation code.
    CoroutinesRoom.execute(
        database.database,
        true,
        PurchaseTask(
            habitDao = this,
            title = title
        )
    )
}

// The callable built from what the call above names.
private fun PurchaseTask(habitDao: HabitDao2, title: String) = app.billing.PurchaseTask(habitDao.database, title)
