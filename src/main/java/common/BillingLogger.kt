package common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Reads the current value of an Int setting flow, blocking until it is loaded. */
object BillingLogger {
    @JvmStatic
    fun readInt(flow: Flow<*>): Int = runBlocking { flow.first() as Int }
}
