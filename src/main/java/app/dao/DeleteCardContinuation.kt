package app.dao

import app.billing.CardTransactionTask
import app.dao.HabitDao
import app.room.RoomFlows
import com.prilevex.international.shineday.model.entity.Card

suspend fun HabitDao.deleteCard(card: Card) {
    // Same task class as saveCard; only operation 1 marks the delete.
    RoomFlows.runInTransaction(
        roomDb,
        CardTransactionTask(
            cardDao = this,
            card = card,
            operation = 1
        )
    )
}
