/*
 * Holds one connection, opened on first use: acquire gives the held connection, or opens it with
 * open (suspending) and keeps it. In the compiled form acquire's frame is DelegatingContinuation,
 * which keeps nothing but the opened connection it resumes with.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ConnectionHolder(private val open: suspend () -> Any) {
    @Volatile private var connection: Any? = null

    /** acquire in the compiled form: continuation is the caller's, or the frame resuming with the opened connection. */
    fun acquire(continuation: kotlin.coroutines.Continuation<*>): Any? {
        val frame = if (continuation is DelegatingContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.also { it.label -= Int.MIN_VALUE }
        } else {
            connection?.let { return it }
            DelegatingContinuation(this, continuation)
        }
        if (frame.label == 0) {
            frame.label = 1
            val opened = open.startCoroutineUninterceptedOrReturn(frame)
            if (opened === COROUTINE_SUSPENDED) return opened
            frame.result = opened
        }
        kt6.d(frame.result)
        return synchronized(this) { connection ?: frame.result.also { connection = it } }
    }
}
