/*
 * A chat session's home state as its home actions change it: the connections, the snapshot of
 * what they offer and the ledger of actions awaiting confirmation or confirmed. Each change is
 * a function from the current state to the next, applied atomically. now() is the session
 * clock's time (epoch milliseconds).
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class HomeStore(private val session: ChatSession) {
    private val state = MutableStateFlow(HomeState())

    /** Where the store's keyed work runs: the dispatcher of the session's jobs (the main thread). */
    val context: CoroutineContext get() = ContextElements.instance.dispatcher

    fun now(): Long = (session.clock() as Number).toLong()

    fun currentState(): HomeState = state.value

    /** The state becomes transform's result for the current state. */
    fun mutate(transform: (HomeState) -> Any?) {
        state.update { transform(it) as HomeState }
    }

    /** Adds entry at the end of the ledger. */
    fun add(entry: HomeLedgerEntry) {
        // 247 keeps every field but the ledger.
        state.update { home -> HomeState.copy(home, null, null, null, ArrayList(home.ledger + entry), null, null, 0L, null, 247) }
    }

    /** Drops the ledger entry of action id; a ledger without one stays as it is. */
    fun remove(id: String) {
        state.update { home -> HomeState.copy(home, null, null, null, ArrayList(home.ledger.filter { it.action.id != id }), null, null, 0L, null, 247) }
    }

    /**
     * Replaces the ledger entry of action id by transform's result, in place, and returns that
     * result. A ledger without such an entry throws NoSuchElementException.
     */
    fun updateEntry(id: String, transform: (HomeLedgerEntry) -> HomeLedgerEntry): HomeLedgerEntry {
        var updated: HomeLedgerEntry? = null
        state.update { home ->
            val ledger = ArrayList(home.ledger)
            val index = ledger.indexOfFirst { it.action.id == id }
            if (index < 0) throw NoSuchElementException("No ledger entry for action $id")
            val entry = transform(ledger[index])
            ledger[index] = entry
            updated = entry
            // 247 keeps every field but the ledger.
            HomeState.copy(home, null, null, null, ledger, null, null, 0L, null, 247)
        }
        return updated!!
    }
}
