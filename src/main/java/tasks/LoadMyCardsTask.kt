package tasks

import app.viewmodel.jobs.MyCardsShuffler
import com.prilevex.international.shineday.model.entity.Card
import com.prilevex.international.shineday.model.vo.MyCardsPageItemInfo
import com.prilevex.international.shineday.viewmodel.MyCardsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** My cards' load: every received card goes into cardList, then six of them are picked as the shuffle button does. */
class LoadMyCardsTask(val viewModel: MyCardsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cardRepository.getAllReceivedCardsFlow().collect { cards ->
            viewModel.cardList.clear()
            (cards as List<*>).forEach { viewModel.cardList.add(MyCardsPageItemInfo(card = it as Card)) }
            MyCardsShuffler(viewModel, null).invokeSuspend(Unit)
        }
    }
}
