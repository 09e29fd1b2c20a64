/*
 * Collects received cards from the card DAO into a kind-0 LoadDataCollector, timing from when
 * loading starts.
 */
package app.viewmodel.jobs

import com.prilevex.international.shineday.viewmodel.MyCardsViewModel

class ReceivedCardsLoader(
    private val viewModel: MyCardsViewModel,
) {

    suspend fun load() {
        val start = System.currentTimeMillis()
        viewModel.cardRepository.cardDao.getReceivedCardsFlow()
            .collect(LoadDataCollector(viewModel, start, 0))
    }
}
