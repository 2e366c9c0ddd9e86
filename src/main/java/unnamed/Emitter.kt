/*
 * A receiver of messages by the id they came from: the suspend function that GarminMessage hands
 * each watch-app message to with the sending watch's device id (messageListener). emit is its call
 * in the compiled form that takes the caller's continuation, as TaskSuspendLambda's emit job makes
 * it: COROUTINE_SUSPENDED while the receiver runs.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias Emitter = suspend (Long, Any?) -> Unit

fun Emitter.emit(id: Long, message: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
    (suspend { this(id, message) }).startCoroutineUninterceptedOrReturn(continuation)
