package app.ui.handlers

import android.os.CancellationSignal
import com.prilevex.international.shineday.model.entity.Period
import com.prilevex.international.shineday.ui.page.PeriodEditPage
import app.billing.PeriodQueryCallable
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Checks for a duplicate name, then saves the period and leaves the page, or shows an error
@OptIn(DelicateCoroutinesApi::class)
suspend fun periodEditSaveTask(page: PeriodEditPage, name: String?) {
    val viewModel = page.viewModel

    // Look up a period with the same name
    val periodRepository = viewModel.periodRepository
    val dao = periodRepository.dao
    // One placeholder, filled with the name below; a null name takes a separate call.
    val query = w0.C_2.k(1, "select * from t_period where name = ?")
    if (name == null) {
        query.x(1)
    } else {
        query.p(1, name)
    }
    val signal = CancellationSignal()
    // Any row with this name counts, including the period being edited, so keeping its name
    // unchanged ends in the snackbar.
    val existing = w0.h.c(dao.database, signal, PeriodQueryCallable(dao, query, 4)) as Period?

    if (existing == null) {
        // Get the current period data from the lazy holder
        val periodHolder = page.periodLazy
        val period = periodHolder.value
        // Copy the period with the new name
        val copiedPeriod = period.copy(name = name)

        val scope = GlobalScope
        val isEditing = viewModel.isEditing

        if (isEditing) {
            // GlobalScope keeps the write running after the page is left below, which happens
            // without waiting for it.
            scope.launch {
                val daoInner = periodRepository.dao
                daoInner.updatePeriod(copiedPeriod)
            }
        } else {
            scope.launch {
                val daoInner = periodRepository.dao
                daoInner.savePeriod(copiedPeriod)
            }
        }

        val toolbarInsets = page.toolbarInsets
        val eventChannel = toolbarInsets.value
        eventChannel.p()
    } else {
        // Show snackbar for duplicate name
        page.showSnackbar(2131886551)
    }
}
