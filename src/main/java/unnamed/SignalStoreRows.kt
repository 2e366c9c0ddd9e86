/*
 * The names TextSwitchLambda gives the signal database's rows: a SignalRecord is a row of
 * signal_records (MessageRow) and a SignalDocument a row of signal_documents (EntryRow).
 */
package unnamed

typealias SignalRecord = MessageRow

typealias SignalDocument = EntryRow
