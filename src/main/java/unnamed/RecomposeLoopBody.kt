/*
 * What a recompose runner does once it holds the loop (SignalCoroutineBody kind 13): the runner's
 * action, given its scope and the frame clock (the context's, when none is given). kind is the
 * copy's number for it; the completion slot is not kept.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RecomposeLoopBody(
    private val action: (suspend (CoroutineScope, FrameClocks.Clock) -> Unit)?,
    private val clock: FrameClocks.Clock?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action?.invoke(scope, clock ?: FrameClocks.forContext(scope.coroutineContext))
    }
}
