/*
 * A coroutine scope over a fixed context, the copy's scope type: coroutines launched in it run in
 * that context, and cancelling the context's job cancels them all.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ServiceScope(@JvmField val context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = context
}
