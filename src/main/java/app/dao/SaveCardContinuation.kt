package app.dao

import app.billing.CardTransactionTask
import app.dao.HabitDao
import app.room.RoomFlows
import com.prilevex.international.shineday.model.entity.Card

suspend fun HabitDao.saveCard(card: Card) {
    // Operation 0 here versus 1 in deleteCard selects CardTransactionTask's path.
    RoomFlows.runInTransaction(
        roomDb,
        CardTransactionTask(
            cardDao = this,
            card = card,
            operation = 0
        )
    )
}
