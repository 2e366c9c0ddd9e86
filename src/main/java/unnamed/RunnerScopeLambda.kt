/*
 * The body an AbstractTransferRunner (runner) runs inside its coroutineScope, kind 6 of the copy's
 * scope lambdas: block, run in that scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RunnerScopeLambda(
    @JvmField val runner: AbstractTransferRunner,
    private val block: suspend CoroutineScope.() -> Unit,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.block()
}
