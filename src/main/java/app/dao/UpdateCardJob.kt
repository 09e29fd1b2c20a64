package app.dao

import app.billing.CardTransactionTask
import com.prilevex.international.shineday.model.entity.Card
import androidx.room.CoroutinesRoom

class UpdateCardJob(
    private val cardRepository: HabitDao,
    private val card: Card,
) {
    suspend fun execute() {
        CoroutinesRoom.execute(cardRepository.roomDb, true, CardTransactionTask(cardRepository.cardDao, card, 1))
    }
}
