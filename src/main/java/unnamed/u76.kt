/*
 * The copy's writer scope: k is the ktor channel a writer coroutine writes its output to. e
 * flushes what was written to such a channel and closes it, with the caller's continuation
 * (COROUTINE_SUSPENDED until the reader has taken the flushed bytes).
 */
package unnamed

import io.ktor.utils.io.ByteWriteChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class u76(@JvmField val k: ByteWriteChannel)

fun ByteWriteChannel.e(continuation: Continuation<Any?>): Any? {
    val close: suspend () -> Unit = { flushAndClose() }
    return close.startCoroutineUninterceptedOrReturn(continuation)
}
