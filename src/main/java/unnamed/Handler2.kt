/*
 * A request made within a session (an Engine2): a runs it with the caller's continuation and gives
 * its result, or COROUTINE_SUSPENDED while it runs.
 */
package unnamed

import kotlin.coroutines.Continuation

fun interface Handler2 {
    fun a(session: Engine2, continuation: Continuation<Any?>): Any?
}
