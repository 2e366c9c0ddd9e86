/*
 * Cancels the home action whose id is key in the store's ledger, when its status is one that can
 * still be cancelled (ChatSession.CANCELLABLE_STATUSES): the entry becomes CANCELLED at the store's
 * time, with cancelRequested set. Returns the entry as the ledger then holds it, or null when the
 * ledger has no entry for key.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StoreKeyLambda(private val store: HomeStore, private val key: String) : suspend (CoroutineScope) -> HomeLedgerEntry? {

    override suspend fun invoke(scope: CoroutineScope): HomeLedgerEntry? {
        if (store.currentState().ledger.none { (it as HomeLedgerEntry).action.id == key }) return null
        return store.updateEntry(key) { entry ->
            if (entry.status !in ChatSession.CANCELLABLE_STATUSES) entry
            // 0x1D0 keeps confirmedAt, sentAt, receiptId and message; the clear 0x200 sets cancelRequested.
            else HomeLedgerEntry.copy(entry, LedgerStatus.CANCELLED, store.now(), null, null, null, null, 0x1D0)
        }
    }
}
