/*
 * Connects ask sessions with their watches: connect tries the session with an empty message (a
 * closed session fails the send) and records the watch in registry, active when the send went
 * through, enabled when the session stays open for further sends.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class AskRepository {
    val registry = AskRegistry()

    suspend fun connect(session: AskSession): Boolean {
        val open = try {
            session.sendMessage("")
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        registry.put(AskEntity(session.getIdentifier(), open, session.isPersistent(), session.describe()))
        return open
    }
}
