/*
 * The copy's channel iterator: a waits until an element has arrived (true) or the channel is closed
 * (false), returning COROUTINE_SUSPENDED while it waits; c then takes that element.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ov(source: sv) {
    private val iterator = source.channel.iterator()

    fun a(continuation: Continuation<Any?>): Any? {
        val wait: suspend () -> Boolean = { iterator.hasNext() }
        return wait.startCoroutineUninterceptedOrReturn(continuation)
    }

    fun c(): Any? = iterator.next()
}
