/*
 * Neither argument is used, and every call fails before reaching any suspension point.
 */
package app.work.dispatch

import androidx.work.CoroutineWorker

/**
 * 尚未实现：调用即抛出 IllegalStateException。
 */
suspend fun forwardResult(holder: ResultHolder, worker: CoroutineWorker) {
    throw IllegalStateException("Not implemented")
}
