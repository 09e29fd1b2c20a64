package app.dao

import app.billing.CardTransactionTask
import app.dao.HabitDao
import androidx.room.CoroutinesRoom
import com.prilevex.international.shineday.model.entity.Card

suspend fun HabitDao.deleteCard(card: Card) {
    // Same task class as saveCard; only operation 1 marks the delete.
    CoroutinesRoom.execute(
        roomDb,
        true,
        CardTransactionTask(
            cardDao,
            card,
            1
        )
    )
}
