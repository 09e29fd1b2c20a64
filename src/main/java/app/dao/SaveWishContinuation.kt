package app.dao

import app.dao.CardDao
import app.billing.WishWriteTask
import androidx.room.CoroutinesRoom
import com.prilevex.international.shineday.model.entity.Wish
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.room.RoomFlows
*/

suspend fun CardDao.saveWish(wish: Wish) {
    // Operation code 1 is what WishWriteTask receives for saving a wish.
    CoroutinesRoom.execute(
        database.database,
        true,
        WishWriteTask(
            wishDao = this,
            wish = wish,
            operation = 1
        )
    )
}

// The callable built from what the call above names.
private fun WishWriteTask(wishDao: CardDao, wish: Wish, operation: Int) = app.billing.WishWriteTask(wishDao.database, wish, operation)
