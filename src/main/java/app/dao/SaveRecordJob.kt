package app.dao

import app.billing.RecordWriteTask
import com.prilevex.international.shineday.model.entity.Record
import w0.h

class SaveRecordJob(
    private val recordRepository: RecordRepository,
    private val record: Record,
) {
    suspend fun execute() {
        val holder = recordRepository.recordDao
        // Selector 0; DeleteRecordJob passes the same record task with 1.
        val task = RecordWriteTask(holder, record, 0)
        h.d(holder.database, task)
    }
}
