/*
 * Collects the due-date-to-today preference flow into a UiStateHandler built with the model and
 * 17, suspending while it collects.
 */
@file:JvmName("TaskEditLoad")
package app.viewmodel.jobs

import app.sync.*
import com.prilevex.international.shineday.viewmodel.TaskEditViewModel

suspend fun TaskEditLoad(model: TaskEditViewModel) {
    val preferencesRepository = model.newPreferencesRepository
    preferencesRepository.dueDateToToday.collect(UiStateHandler(model, 17))
}
