/*
 * A home action's ledger status under the name ActionConfirmation gives it: the LedgerStatus of
 * its HomeLedgerEntry.
 */
package unnamed

typealias HomeStatus = LedgerStatus
