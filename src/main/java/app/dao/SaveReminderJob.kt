package app.dao

import app.billing.ReminderWriteQuery
import com.prilevex.international.shineday.model.entity.Reminder
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.h
*/

class SaveReminderJob(
    private val reminderRepository: ReminderRepository,
    private val reminder: Reminder,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The view model launches it as the coroutine block: launch(block = SaveReminderJob(...)).
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        val holder = reminderRepository.reminderDao
        // Selector 0; DeleteReminderJob differs only by passing 1 to the same query.
        val task = ReminderWriteQuery(holder, reminder, 0)
        CoroutinesRoom.execute(holder.database as RoomDatabase, true, task)
    }
}
