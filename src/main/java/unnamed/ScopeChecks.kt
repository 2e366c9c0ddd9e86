/*
 * Checks on a coroutine scope: isActive tells whether the scope's job is still running (not
 * completed or cancelled), as kotlinx's CoroutineScope.isActive does.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

object ScopeChecks {
    fun isActive(scope: CoroutineScope): Boolean = scope.coroutineContext[kotlinx.coroutines.Job]?.isActive ?: true
}
