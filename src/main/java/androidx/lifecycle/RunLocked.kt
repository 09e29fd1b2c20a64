package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * Runs [action] in its own coroutine scope while holding the lock.
 */
internal suspend inline fun Mutex.runLocked(
    crossinline action: suspend CoroutineScope.() -> Unit
): Unit {
    // coroutineScope returns only after children launched by action finish, so the lock covers
    // them too.
    lock()
    try {
        coroutineScope { action() }
    } finally {
        unlock()
    }
}
