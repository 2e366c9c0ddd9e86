/*
 * A request run as a job of a chat session (ChatSession.applyWifiFilter, kind 4): the request runs
 * in the session's scope, so a reset of the session cancels it, and its answer is the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SessionTaskCoroutine(
    private val session: ChatSession,
    private val request: suspend () -> Any?,
    completion: Continuation?,
    /** The copy's body number; 4, the only one named, is this one. */
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = session.scope.async { request() }.await()
}
