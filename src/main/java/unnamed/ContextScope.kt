/*
 * A coroutine scope whose work runs on the default dispatcher at most parallelism coroutines at a
 * time, under its own supervisor job (one failing child does not cancel the others) and the given
 * context element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ContextScope(parallelism: Int, element: CoroutineContext.Element) : CoroutineScope {
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.Default.limitedParallelism(parallelism) + element
}
