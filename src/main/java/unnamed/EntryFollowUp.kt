/*
 * How ChatSession.completeEntry leaves a confirmed ledger entry: the status it ends in, numbered
 * in LedgerStatus order (1 is READY), and the message it carries, null to keep the entry's own.
 */
package unnamed

class EntryFollowUp(
    @JvmField val status: Int,
    @JvmField val message: String?,
)
