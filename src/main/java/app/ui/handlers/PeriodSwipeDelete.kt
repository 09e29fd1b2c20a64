package app.ui.handlers

import androidx.room.CoroutinesRoom
import com.prilevex.international.shineday.model.entity.Period
import com.prilevex.international.shineday.viewmodel.PeriodListViewModel
import java.util.concurrent.Callable

/**
 * The swipe's delete handler: the period's habits move to the anytime period
 * (update t_habit set periodId = ? where periodId = ?), then the period row goes
 * (delete from t_period where id = ?), in one transaction.
 */
suspend fun deleteSwipedPeriod(viewModel: PeriodListViewModel, periodId: String) {
    val habitDao = viewModel.habitRepository.database
    val periodDao = viewModel.periodRepository.dao
    CoroutinesRoom.execute(periodDao.database, true, Callable {
        val move = habitDao.periodStatement.acquire()
        move.bindString(1, Period.ANYTIME_PERIOD_ID)
        move.bindString(2, periodId)
        val delete = periodDao.updateStatement.acquire()
        delete.bindString(1, periodId)
        try {
            move.executeUpdateDelete()
            delete.executeUpdateDelete()
        } finally {
            habitDao.periodStatement.release(move)
            periodDao.updateStatement.release(delete)
        }
    })
}
