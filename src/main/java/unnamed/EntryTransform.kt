/*
 * The change a confirmation makes to one ledger entry: an entry still awaiting confirmation moves
 * to the status numbered status in LedgerStatus order (1 is READY), confirmed and updated at the
 * store's time. An entry in any other status (confirmed already, or cancelled) stays as it is.
 */
package unnamed

class EntryTransform(
    private val store: HomeStore,
    private val status: Int,
) : (HomeLedgerEntry) -> HomeLedgerEntry {

    override fun invoke(entry: HomeLedgerEntry): HomeLedgerEntry {
        if (entry.status != LedgerStatus.AWAITING_CONFIRMATION) return entry
        val now = store.now()
        // 0x3C0 keeps sentAt, receiptId, message and cancelRequested.
        return HomeLedgerEntry.copy(entry, LedgerStatus.values()[status], now, now, null, null, null, 0x3C0)
    }
}
