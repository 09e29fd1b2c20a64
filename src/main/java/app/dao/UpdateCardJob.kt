package app.dao

import app.billing.CardTransactionTask
import com.prilevex.international.shineday.model.entity.Card
import androidx.room.CoroutinesRoom

class UpdateCardJob(
    private val cardRepository: HabitDao,
    private val card: Card,
) {
    /** The form the card tasks call (the continuation is not used). */
    constructor(cardRepository: HabitDao, card: Card, continuation: kotlin.coroutines.Continuation<*>?) : this(cardRepository, card)

    suspend fun execute() {
        CoroutinesRoom.execute(cardRepository.roomDb, true, CardTransactionTask(cardRepository.cardDao, card, 1))
    }
}
