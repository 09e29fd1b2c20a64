package app.dao

import app.billing.ReminderWriteQuery
import com.prilevex.international.shineday.model.entity.Reminder
import androidx.room.CoroutinesRoom

class InsertReminderJob(
    private val reminderRepository: ReminderRepository,
    private val reminder: Reminder,
) {
    suspend fun execute() {
        val holder = reminderRepository.reminderDao
        CoroutinesRoom.execute(holder.database, true, ReminderWriteQuery(holder, reminder, 0))
    }
}
