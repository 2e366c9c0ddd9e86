/*
 * A saved record of a request as ActiveSessionCoroutine reads it: the history's CellRecord, whose
 * status and detail tell whether the request finished.
 */
package unnamed

typealias RequestRecord = CellRecord
