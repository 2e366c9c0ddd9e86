/*
 * Keeps a ChatSession's home state current while the home is ready: every POLL_MS it puts the
 * rule store's rules into the session's state when they changed (ChatSession.sync), until the job
 * is cancelled (a new poll replaces it: ActionDispatcher kind 19). kind is its variant, 0.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class ChatPollCoroutine(
    @JvmField val session: ChatSession,
    completion: Continuation?,
    @JvmField val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        while (coroutineContext.isActive) {
            session.sync(false)
            delay(POLL_MS)
        }
    }

    private companion object {
        const val POLL_MS = 30_000L
    }
}
