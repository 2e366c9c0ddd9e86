/*
 * A coroutine context element giving the work run under it a priority, beside the element it was
 * derived from (parent, or null) and its weight among work of the same priority.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PriorityElement(val priority: Int, val parent: PriorityElement?, val weight: Int) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<PriorityElement>
}
