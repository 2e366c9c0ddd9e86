/*
 * A live scan's result as the Live snapshot saver reads it: the ScanState a live scan session
 * publishes (its entries are the tracked signals, its scan labels the coverage of each radio).
 */
package unnamed

typealias LiveScanResult = ScanState
