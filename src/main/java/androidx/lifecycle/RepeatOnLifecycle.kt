/*
 * Suspends the caller until ON_DESTROY, launching block in scope whenever the lifecycle rises to
 * minState and cancelling it when it falls below; for STARTED these are ON_START and ON_STOP. The
 * observer callback and the finally block share observer and executionJob, and the Mutex makes a
 * new launch wait until the previous cancelled block releases the lock.
 */
package androidx.lifecycle

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

internal suspend fun repeatOnLifecycleImpl(
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) {

    // An already destroyed lifecycle returns at once, without running block or adding an observer.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        return
    }

    var observer: LifecycleEventObserver? = null
    var executionJob: Job? = null

    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startEvent = Lifecycle.Event.upTo(minState)
            val stopEvent = Lifecycle.Event.downFrom(minState)
            val mutex = Mutex()
            // Runs the block once the state is reached, cancels it when left and resumes on destroy.
            observer = LifecycleEventObserver { _, event ->
                if (event == startEvent) {
                    executionJob = scope.launch {
                        mutex.runLocked(block)
                    }
                    return@LifecycleEventObserver
                }
                if (event == stopEvent) {
                    executionJob?.cancel()
                    executionJob = null
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    continuation.resume(Unit)
                }
            }
            observer!!.let(lifecycle::addObserver)
        }
    } finally {
        // Runs both on destroy and on cancellation of the caller, stopping any running block and
        // unregistering the observer.
        executionJob?.cancel()
        observer?.let { lifecycle.removeObserver(it) }
    }
}
