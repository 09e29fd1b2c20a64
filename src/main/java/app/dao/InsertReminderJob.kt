package app.dao

import app.billing.ReminderWriteQuery
import com.prilevex.international.shineday.model.entity.Reminder
import androidx.room.CoroutinesRoom

class InsertReminderJob(
    private val reminderRepository: ReminderRepository,
    private val reminder: Reminder,
) {
    // Java callers pass the coroutine's continuation last, as the generated job took it; it is not kept.
    constructor(reminderRepository: ReminderRepository, reminder: Reminder, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(reminderRepository, reminder)

    suspend fun execute() {
        val holder = reminderRepository.reminderDao
        CoroutinesRoom.execute(holder.database, true, ReminderWriteQuery(holder, reminder, 0))
    }
}
