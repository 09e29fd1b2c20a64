package app.viewmodel.jobs

import app.dao.DaoHolder
import app.billing.PeriodQueryCallable
import com.prilevex.international.shineday.viewmodel.HabitsViewModel
import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.C_2
import w0.h
*/

class HabitsPeriodLoader(
    private val repository: DaoHolder,
    private val viewModel: HabitsViewModel
) {
    suspend fun load() {
        val periodDao = repository.dao
        // Backticks are needed because order is an SQL keyword. Rows come sorted by that column in
        // ascending order.
        val query = RoomSQLiteQuery.acquire("select * from t_period order by `order` asc", 0)
        val periodsFlow = CoroutinesRoom.createFlow(
            periodDao.database,
            false,
            arrayOf("t_period"),
            PeriodQueryCallable(periodDao, query, 0)
        )
        periodsFlow.collect(HabitsListCollector(viewModel, 0))
    }
}
