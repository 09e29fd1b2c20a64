package app.dao

import app.billing.PeriodWriteCallable
import com.prilevex.international.shineday.model.entity.Period
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.h
*/

class FetchPeriodJob(
    private val repository: DaoHolder,
    private val period: Period,
) {
    suspend fun execute() {
        val holder = repository.dao
        // Selector 0 here; ClearPeriodJob builds the same callable with 1.
        val task = PeriodWriteCallable(holder, period, 0)
        CoroutinesRoom.execute(holder.database as RoomDatabase, true, task)
    }
}
