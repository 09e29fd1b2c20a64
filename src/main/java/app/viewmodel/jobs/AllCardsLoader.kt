package app.viewmodel.jobs

import app.sync.UiStateHandler
import repository.CardRepository
import com.prilevex.international.shineday.viewmodel.AllCardsViewModel
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.dao.CardRepository
*/

class AllCardsLoader(
    private val cardRepository: CardRepository,
    private val viewModel: AllCardsViewModel,
) {
    suspend fun load() {
        // Suspends until the flow completes; each emission goes to UiStateHandler with kind 14.
        cardRepository.getAllReceivedCardsFlow().collect(UiStateHandler(viewModel, 14))
    }
}
