package app.dao

import app.billing.ReminderWriteQuery
import com.prilevex.international.shineday.model.entity.Reminder
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.h
*/

class DeleteReminderJob(
    private val reminderRepository: ReminderRepository,
    private val reminder: Reminder,
) {
    // Java callers pass the coroutine's continuation last, as the generated job took it; it is not kept.
    constructor(reminderRepository: ReminderRepository, reminder: Reminder, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(reminderRepository, reminder)

    suspend fun execute() {
        val holder = reminderRepository.reminderDao
        // Mirror of SaveReminderJob: same reminder and query class, selector 1, not 0.
        val task = ReminderWriteQuery(holder, reminder, 1)
        CoroutinesRoom.execute(holder.database as RoomDatabase, true, task)
    }
}
