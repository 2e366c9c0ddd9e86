/*
 * Collectors of the copy, picked by kind. Kind 11 moves an animating value (a, a vi) to each
 * value collected: in scope b its running animation is ended where it is and the value, kept
 * within its bounds, becomes both its shown value and its target. Kind 12 sends each value
 * collected into the channel b (waiting while it is full); a, the node configuration whose
 * listener the values come from, is only kept.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ab(val kind: Int, private val a: Any?, private val b: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            11 -> {
                val target = a as vi
                (b as gj0).launch {
                    target.c()
                    val bounded = target.b(value)
                    target.c.l.value = bounded
                    target.e.value = bounded
                }
            }
            else -> (b as sv).send(value)
        }
    }
}
