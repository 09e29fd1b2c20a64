/*
 * Awaits worker.g() and passes its value to l.set; any Throwable, cancellation included, goes to
 * l.setException instead.
 */
package app.work.dispatch

import androidx.work.CoroutineWorker

/**
 * 协程版 doWork：等待结果并写入 future，出错时以异常完成。
 */
suspend fun doWork(worker: CoroutineWorker) {
    try {
        val result = worker.g() // suspend → 等待
        worker.l.set(result)
    } catch (t: Throwable) {
        worker.l.setException(t)
    }
}
