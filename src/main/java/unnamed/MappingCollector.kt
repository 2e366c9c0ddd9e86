/*
 * Acts as a flow collector whose behaviour depends on mode, and the meaning of source, target and
 * collector changes with each mode.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(private val mode: Int,private val source: Any?,private val target: Any?,private val collector: Any?) : FlowCollector<Any?> {
    /**
     * Selects mode 2, keeping the coroutine context and its thread context for collectWithContext.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(2, context, ThreadContext.readThreadContext(context), downstream::runInvoke)
    override suspend fun emit(value: Any?) { when (mode) {
        1 -> { val downstream = target as FlowCollector<Any?>
            val flag = source as kotlin.jvm.internal.Ref.BooleanRef
            // Mode 1 drops values while the predicate returns true. The first false sets matched,
            // and that value and every later one pass straight downstream.
            if (flag.element) { downstream.emit(value); return Unit }
            val predicate = collector as suspend (Any?) -> Any?
            val ok = predicate(value) as Boolean
            if (!ok) { flag.element = true; downstream.emit(value) }
            return Unit
        }
        // Mode 0 stores false for a false input. For true, it stores the held two-argument
        // function applied to the pair's current value and its state value.
        0 -> { val booleanValue = value as Boolean
            val pair = target as ValueSource
            (source as MutableFlag).setValue(
                if (booleanValue) {
                    (((collector as ReadableState).value as (Any?, Any?) -> Any?)(pair.current(), pair.state.value) as Boolean)
                } else {
                    false
                }
            )
            return Unit
        } else -> {
            Collectors.collectWithContext(source as CoroutineContext, value, target, collector as suspend (Any?) -> Unit)
            return Unit
        } } }
}
