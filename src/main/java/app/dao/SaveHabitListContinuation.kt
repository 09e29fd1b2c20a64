package app.dao

import app.dao.HabitDao2
import app.billing.ListWriteTask
import app.room.RoomFlows
import com.prilevex.international.shineday.model.entity.Habit

suspend fun HabitDao2.saveHabitList(habitList: List<Habit>) {
    // Operation 1 here, 0 in deleteHabitList; the code alone separates them.
    RoomFlows.runInTransaction(
        database,
        ListWriteTask(
            habitDao = this,
            habitList = habitList,
            operation = 1
        )
    )
}
