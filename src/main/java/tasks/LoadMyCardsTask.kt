package tasks

import app.viewmodel.jobs.ReceivedCardsLoader
import com.prilevex.international.shineday.viewmodel.MyCardsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** My cards' load, as MyCardsViewModel starts it: ReceivedCardsLoader fills cardList and picks the six shown. */
class LoadMyCardsTask(val viewModel: MyCardsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ReceivedCardsLoader(viewModel).load()
}
