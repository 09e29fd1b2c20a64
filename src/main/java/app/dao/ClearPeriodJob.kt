package app.dao

import app.billing.PeriodWriteCallable
import com.prilevex.international.shineday.model.entity.Period
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.h
*/

class ClearPeriodJob(
    private val repository: DaoHolder,
    private val period: Period,
) {
    suspend fun execute() {
        val holder = repository.dao
        // Same callable as FetchPeriodJob; only the selector differs, 1 instead of 0.
        val task = PeriodWriteCallable(holder, period, 1)
        CoroutinesRoom.execute(holder.database as RoomDatabase, true, task)
    }
}
