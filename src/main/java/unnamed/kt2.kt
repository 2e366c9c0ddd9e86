/*
 * The coroutine body of a draggable's drag: runs block (a v) inside state's drag, so the state
 * takes the drag's movements. kind is the copy's number for this body (28).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class kt2(
    private val state: u65,
    private val block: v,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.drag(block)
    }
}
