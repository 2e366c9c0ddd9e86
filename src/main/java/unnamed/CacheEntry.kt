/*
 * The encrypted store's name for a history record: the messages it keeps in signal_records are
 * CellRecords, read back by the callers as CellRecord.
 */
package unnamed

typealias CacheEntry = CellRecord
