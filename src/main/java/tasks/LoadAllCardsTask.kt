/*
 * Runs as a suspending block that, on each call, builds an AllCardsLoader from the repository and
 * view model given at construction and suspends in its load.
 */
package tasks

import app.viewmodel.jobs.AllCardsLoader
import com.prilevex.international.shineday.viewmodel.AllCardsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import repository.CardRepository

/** All cards' load: every received card, re-read whenever t_card changes (AllCardsLoader). */
class LoadAllCardsTask(val cardRepository: CardRepository, val viewModel: AllCardsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AllCardsLoader(cardRepository, viewModel).load()
    }
}
