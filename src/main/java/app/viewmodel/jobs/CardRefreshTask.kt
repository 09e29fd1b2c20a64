/*
 * Collects the view model's card flow into a SyncStep holding the view model and application,
 * suspending until that flow completes.
 */
package app.viewmodel.jobs

import android.app.Application
import app.sync.SyncStep
import com.prilevex.international.shineday.viewmodel.CardViewModel

class CardRefreshTask(
    private val viewModel: CardViewModel,
    private val application: Application,
) {
    suspend fun run() {
        viewModel.cardFlow.collect(SyncStep(4, viewModel, application))
    }
}
