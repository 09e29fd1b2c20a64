package app.sync

import android.app.Activity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

// Passes each distinct folding feature of the activity's window to UiStateHandler.
class WindowLayoutCollector(val target: PaneLayoutHolder, val anchor: Activity) {

        suspend fun collect() {
            val layoutFlow = target.windowInfoTracker.windowLayoutInfo(anchor)
            // Equal consecutive folding features are dropped, so UiStateHandler runs only when the
            // fold changes.
            flow<Any?> { layoutFlow.collect(SyncStep(0, this, target)) }
                .distinctUntilChanged()
                .collect(UiStateHandler(target, 0));
        }

}
