/*
 * Merges two record counts and the sun value for the view model's card date into CardCheckInfo
 * values, which a UiStateHandler collects.
 */
package app.viewmodel.jobs

import app.sync.UiStateHandler
import com.prilevex.international.shineday.viewmodel.CardViewModel
import kotlinx.coroutines.flow.combine
import com.prilevex.international.shineday.model.vo.CardCheckInfo

class CardCountLoader(
    private val viewModel: CardViewModel,
) {
    suspend fun load() {
        val countFlow = viewModel.recordRepository.getCheckCountFlow(viewModel.cardDate)
        val checkCountFlow = viewModel.recordRepository.getPastCheckHabitCountFlow(viewModel.cardDate)
        val sunFlow = viewModel.sunRepository.getSunFlow(viewModel.cardDate)
        // Nothing is emitted until all three flows have produced a value; after that, any change
        // re-emits.
        combine(countFlow,checkCountFlow,sunFlow) { a, b, c ->
            CardCheckInfo(a, b, c)
        }.collect(UiStateHandler(viewModel, 15))
    }
}
