/*
 * A block that waits for a deferred value and gives it, for running under a time limit. kind is
 * the copy's number for what is awaited (2 cell info, 3 a location fix); both await the same way.
 * The completion is the compiled form's slot for a caller's continuation; the block is started by
 * whoever runs it, so the slot is not kept. k33 is the same class under the copy's other name.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class AwaitLambda(
    private val deferred: Deferred<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = deferred.await()
}

typealias k33 = AwaitLambda
