/*
 * Where a home action stands in the ledger: waiting for the person to confirm it, confirmed and
 * ready to send, or cancelled.
 */
package unnamed;

public enum LedgerStatus {
    AWAITING_CONFIRMATION,
    READY,
    CANCELLED
}
