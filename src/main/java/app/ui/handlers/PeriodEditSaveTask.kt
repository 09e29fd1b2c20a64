package app.ui.handlers

import android.os.CancellationSignal
import com.prilevex.international.shineday.model.entity.Period
import com.prilevex.international.shineday.ui.page.PeriodEditPage
import app.billing.PeriodQueryCallable
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// The period DAO's writes under the names the save uses: PeriodWriteCallable kind 1 updates, kind 0 inserts.
private suspend fun app.billing.PeriodDao2.updatePeriod(period: Period) =
    CoroutinesRoom.execute(database as androidx.room.RoomDatabase, true, app.billing.PeriodWriteCallable(this, period, 1))
private suspend fun app.billing.PeriodDao2.savePeriod(period: Period) =
    CoroutinesRoom.execute(database as androidx.room.RoomDatabase, true, app.billing.PeriodWriteCallable(this, period, 0))

// Checks for a duplicate name, then saves the period and leaves the page, or shows an error
@OptIn(DelicateCoroutinesApi::class)
suspend fun periodEditSaveTask(page: PeriodEditPage, name: String) {
    val viewModel = page.viewModel

    // Look up a period with the same name
    val periodRepository = viewModel.periodRepository
    val dao = periodRepository.dao
    // One placeholder, filled with the name below; a null name takes a separate call.
    val query = RoomSQLiteQuery.acquire("select * from t_period where name = ?", 1)
    if (name == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, name)
    }
    val signal = CancellationSignal()
    // Any row with this name counts, including the period being edited, so keeping its name
    // unchanged ends in the snackbar.
    val existing = CoroutinesRoom.execute(dao.database, false, signal, PeriodQueryCallable(dao, query, 4)) as Period?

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
        eventChannel.popBackStack()
    } else {
        // Show snackbar for duplicate name
        page.showSnackbar(2131886551)
    }
}

// ClickHandler kind 11 launches the save as PeriodEditSaveTask(page, name, null).
class PeriodEditSaveTask(private val page: PeriodEditPage, private val name: String, @Suppress("UNUSED_PARAMETER") c: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = periodEditSaveTask(page, name)
}
