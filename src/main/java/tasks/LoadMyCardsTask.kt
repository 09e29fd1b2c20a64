package tasks

import app.viewmodel.jobs.MyCardsShuffler
import app.viewmodel.jobs.getCheckCountFlow
import app.viewmodel.jobs.getSunFlow
import java.io.File
import kotlinx.coroutines.flow.first
import com.prilevex.international.shineday.model.entity.Card
import com.prilevex.international.shineday.model.vo.MyCardsPageItemInfo
import com.prilevex.international.shineday.viewmodel.MyCardsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * My cards' load, as LoadDataCollector's kind 0 does it: every received card goes into cardList with its cached image
 * (when there is one) and the check-in days and sun up to its date, then six of them are picked as the shuffle does.
 */
class LoadMyCardsTask(val viewModel: MyCardsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cardRepository.getAllReceivedCardsFlow().collect { cards ->
            viewModel.cardList.clear()
            for (card in cards as List<*>) {
                card as Card
                val file = File(viewModel.application.cacheDir, card.cardKey)
                if (file.exists()) card.url = file.path
                val checkCount = viewModel.recordRepository.getCheckCountFlow(card.cardDate).first()
                val sunCount = viewModel.sunRepository.getSunFlow(card.cardDate).first()
                viewModel.cardList.add(MyCardsPageItemInfo(checkCount, sunCount, card))
            }
            MyCardsShuffler(viewModel, null).invokeSuspend(Unit)
        }
    }
}
