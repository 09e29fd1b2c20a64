package app.dao

import app.billing.CardTransactionTask
import app.dao.HabitDao
import androidx.room.CoroutinesRoom
import com.prilevex.international.shineday.model.entity.Card

suspend fun HabitDao.saveCard(card: Card) {
    // Operation 0 here versus 1 in deleteCard selects CardTransactionTask's path.
    CoroutinesRoom.execute(
        roomDb,
        true,
        CardTransactionTask(
            cardDao,
            card,
            0
        )
    )
}
