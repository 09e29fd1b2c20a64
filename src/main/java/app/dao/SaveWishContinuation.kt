package app.dao

import app.dao.CardDao
import app.billing.WishWriteTask
import app.room.RoomFlows
import com.prilevex.international.shineday.model.entity.Wish

suspend fun CardDao.saveWish(wish: Wish) {
    // Operation code 1 is what WishWriteTask receives for saving a wish.
    RoomFlows.runInTransaction(
        database,
        WishWriteTask(
            wishDao = this,
            wish = wish,
            operation = 1
        )
    )
}
