package app.viewmodel.handlers

import app.viewmodel.jobs.PlaySoundAction
import com.prilevex.international.shineday.viewmodel.TodayViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Plays the check-in sound chosen in the settings when the button sound is on. */
suspend fun TodayViewModel.TodayViewModelTask() {
    (PlaySoundAction(this, null, 1) as suspend (Any?, Any?) -> Any?)(soundEnabled, (sound as Flow<*>).first())
}
