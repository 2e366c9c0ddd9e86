/*
 * Rows of the signal database as the store reads and writes them: a record of signal_records
 * (encrypted payload, position in time, hashed thread key), a document of signal_documents
 * (encrypted value of one kind) and a parent/child link of signal_edges.
 */
package unnamed

data class MessageRow(val id: String, val payload: String, val timestamp: Long, val threadKey: String)

data class EntryRow(val id: String, val type: String, val value: String)

data class MemoryRef(val parent: String, val child: String)
