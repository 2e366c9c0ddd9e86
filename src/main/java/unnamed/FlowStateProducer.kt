/*
 * The producer collectState (LayoutUtils) hands to produceState: it collects flow in context and
 * sets each value into the produced state, the receiver it is invoked with. kind is the copy's
 * number for this body (22).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class FlowStateProducer(
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : ph1 {
    private val body: suspend (MutableState) -> Unit = { state ->
        withContext(context) { flow.collect { state.value = it } }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, continuation: Any?): Any? =
        (body as (Any?, Any?) -> Any?).invoke(state, continuation)
}
