/*
 * Asks the card API for the model's cardKey, stamped with the current time in milliseconds. On a
 * successful response with content, it builds a Card from the model's key and date plus the
 * returned words and URL. The Card is saved through the repository in a separate GlobalScope
 * coroutine, so this function returns without waiting for the write. Failures other than
 * cancellation are only logged.
 */
package app.viewmodel.jobs

import android.util.Log
import com.prilevex.international.shineday.model.dto.CardRequest
import com.prilevex.international.shineday.model.dto.CardResponse
import com.prilevex.international.shineday.model.entity.Card
import com.prilevex.international.shineday.viewmodel.CardViewModel
import app.dao.saveCard
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun CardDetailQuery(model: CardViewModel) {
    val cardRequest = CardRequest(model.cardKey, System.currentTimeMillis())
    Log.d("CardViewModel", "queryCardDetail: $cardRequest")
    try {
        val apiResponse = model.cardApi.postCard(cardRequest)
        Log.d("CardViewModel", "cardApiResponse: $apiResponse")
        val cardResponse =
            if (apiResponse.responseSuccess()) apiResponse.content as CardResponse? else null
        if (cardResponse == null) return
        val card = Card(
            cardKey = model.cardKey,
            cardDate = model.cardDate,
            wordsZh = cardResponse.wordsZh,
            wordsEn = cardResponse.wordsEn,
            url = cardResponse.cardUrl
        )
        val cardRepository = model.cardRepository
        GlobalScope.launch {
            cardRepository.saveCard(card)
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the caller is not swallowed by the general Exception catch
        // below.
        throw e
    } catch (e: Exception) {
        Log.d("CardViewModel", "request card error: ${e.localizedMessage}")
    }
}
