/*
 * The copy's channel iterator: the real kotlinx ChannelIterator. ov(channel) gives one over the
 * channel; a waits until an element has arrived (true) or the channel is closed (false), returning
 * COROUTINE_SUSPENDED while it waits; c then takes that element.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

typealias ov = ChannelIterator<Any?>

fun ov(channel: ReceiveChannel<Any?>): ov = channel.iterator()

fun ChannelIterator<Any?>.a(continuation: Continuation<Any?>): Any? {
    val wait: suspend () -> Boolean = { hasNext() }
    return wait.startCoroutineUninterceptedOrReturn(continuation)
}

fun ChannelIterator<Any?>.c(): Any? = next()
