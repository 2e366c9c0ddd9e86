/*
 * Hands the messages waiting in messages to handle, one process at a time: process takes the mutex,
 * handles each waiting message in order and gives how many it handled. The mutex is kept in
 * process's frame (SuspendingContinuation) while it is held.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import java.util.Queue
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class MessageFlow(private val messages: Queue<Any?>, private val handle: suspend (Any?) -> Unit) {
    private val mutex = h93()

    /** process in the compiled form: continuation is the caller's, or the frame resuming with the count. */
    fun process(continuation: kotlin.coroutines.Continuation<*>): Any? {
        val frame = if (continuation is SuspendingContinuation && continuation.suspendState and Int.MIN_VALUE != 0) {
            continuation.also { it.suspendState -= Int.MIN_VALUE }
        } else {
            SuspendingContinuation(this, continuation)
        }
        if (frame.suspendState == 0) {
            val held = mutex
            frame.owner = held
            frame.suspendState = 1
            val handled = (suspend {
                held.lock.withLock {
                    var count = 0
                    while (messages.isNotEmpty()) {
                        handle(messages.poll())
                        count++
                    }
                    count
                }
            }).startCoroutineUninterceptedOrReturn(frame)
            if (handled === COROUTINE_SUSPENDED) return handled
            frame.result = handled
        }
        kt6.d(frame.result)
        return frame.result
    }
}
