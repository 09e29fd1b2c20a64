/*
 * Collects the habits flow through a SyncStep given 6, the model and a new empty list of
 * habit/flag pairs.
 */
package app.viewmodel.jobs

import app.sync.*
import com.prilevex.international.shineday.model.entity.Habit
import com.prilevex.international.shineday.viewmodel.ReportViewModel

suspend fun ReportLoad(model: ReportViewModel) {
    val result = mutableListOf<Pair<Habit, Boolean>>()
    model.habitRepository.getHabits().collect(SyncStep(6, model, result))
}
