/*
 * Runs repeatOnLifecycleImpl with STARTED on Dispatchers.Main.immediate, and launches block in the
 * receiver scope, not in the withContext scope.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.repeatOnLifecycleStarted(
    lifecycle: Lifecycle,
    block: suspend CoroutineScope.() -> Unit
) = withContext(Dispatchers.Main.immediate) {
    repeatOnLifecycleImpl(lifecycle, Lifecycle.State.STARTED, this@repeatOnLifecycleStarted, block)
}
