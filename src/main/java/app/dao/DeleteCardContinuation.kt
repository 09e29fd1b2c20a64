package app.dao

import app.billing.CardTransactionTask
import app.dao.HabitDao
import androidx.room.CoroutinesRoom
import com.prilevex.international.shineday.model.entity.Card
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.room.RoomFlows
*/

suspend fun HabitDao.deleteCard(card: Card) {
    // Same task class as saveCard; only operation 1 marks the delete.
    CoroutinesRoom.execute(
        roomDb,
        true,
        CardTransactionTask(
            cardDao = this,
            card = card,
            operation = 1
        )
    )
}

// The callable built from what the call above names.
private fun CardTransactionTask(cardDao: HabitDao, card: Card, operation: Int) = app.billing.CardTransactionTask(cardDao.cardDao, card, operation)
