/*
 * Queries of the signal database used by the encrypted store: records (messages) by thread key,
 * by id and paged by position; documents (entries) by id and kind, paged by id; and the
 * parent/child links. Every value goes into the SQL as a bound parameter.
 */
package unnamed

import androidx.room.RoomDatabase

class SignalDao(val database: RoomDatabase) {

    private fun readMessages(statement: ua4): List<MessageRow> {
        val idIndex = tt6.a(statement, "id")
        val payloadIndex = tt6.a(statement, "payload")
        val positionIndex = tt6.a(statement, "position")
        val threadKeyIndex = tt6.a(statement, "threadKey")
        val rows = ArrayList<MessageRow>()
        while (statement.step()) {
            rows.add(
                MessageRow(
                    statement.getText(idIndex),
                    statement.getText(payloadIndex),
                    statement.getLong(positionIndex),
                    statement.getText(threadKeyIndex),
                )
            )
        }
        return rows
    }

    private fun readEntries(statement: ua4): List<EntryRow> {
        val idIndex = tt6.a(statement, "id")
        val kindIndex = tt6.a(statement, "kind")
        val payloadIndex = tt6.a(statement, "payload")
        val rows = ArrayList<EntryRow>()
        while (statement.step()) {
            rows.add(EntryRow(statement.getText(idIndex), statement.getText(kindIndex), statement.getText(payloadIndex)))
        }
        return rows
    }

    private suspend fun <R> read(sql: String, bind: (ua4) -> Unit, rows: (ua4) -> R): R =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                bind(statement)
                rows(statement)
            } finally {
                statement.close()
            }
        }

    /** Newest records of one thread first, at most [limit]. */
    suspend fun messagesForSession(threadKey: String, limit: Int): List<MessageRow> =
        read(
            "SELECT * FROM signal_records WHERE threadKey = ? ORDER BY position DESC LIMIT ?",
            { it.bindText(1, threadKey); it.bindLong(2, limit.toLong()) },
            ::readMessages,
        )

    suspend fun messageIdsForSession(threadKey: String): List<String> =
        read("SELECT id FROM signal_records WHERE threadKey = ?", { it.bindText(1, threadKey) }) { statement ->
            val ids = ArrayList<String>()
            while (statement.step()) ids.add(statement.getText(0))
            ids
        }

    /** The next page of records after position [after], oldest first. */
    suspend fun messagesAfter(after: Long): List<MessageRow> =
        read(
            "SELECT * FROM signal_records WHERE position > ? ORDER BY position ASC LIMIT ?",
            { it.bindLong(1, after); it.bindLong(2, PAGE_SIZE) },
            ::readMessages,
        )

    /** Up to [limit] records before position [before], newest first. */
    suspend fun messagesBefore(limit: Int, before: Long): List<MessageRow> =
        read(
            "SELECT * FROM signal_records WHERE position < ? ORDER BY position DESC LIMIT ?",
            { it.bindLong(1, before); it.bindLong(2, limit.toLong()) },
            ::readMessages,
        )

    suspend fun messageById(id: String): MessageRow? =
        read("SELECT * FROM signal_records WHERE id = ?", { it.bindText(1, id) }, ::readMessages).firstOrNull()

    suspend fun getAll(): List<MessageRow> =
        read("SELECT * FROM signal_records ORDER BY position ASC", {}, ::readMessages)

    /** The next page of documents of [kind] whose id sorts after [afterId]. */
    suspend fun entriesAfter(kind: String, afterId: String): List<EntryRow> =
        read(
            "SELECT * FROM signal_documents WHERE kind = ? AND id > ? ORDER BY id ASC LIMIT ?",
            { it.bindText(1, kind); it.bindText(2, afterId); it.bindLong(3, PAGE_SIZE) },
            ::readEntries,
        )

    suspend fun entryById(id: String): EntryRow? =
        read("SELECT * FROM signal_documents WHERE id = ?", { it.bindText(1, id) }, ::readEntries).firstOrNull()

    suspend fun entriesOfType(kind: String): List<EntryRow> =
        read("SELECT * FROM signal_documents WHERE kind = ?", { it.bindText(1, kind) }, ::readEntries)

    private suspend fun write(sql: String, bind: (ua4) -> Unit) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                bind(statement)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Inserts the document, or replaces the one with the same id. */
    suspend fun upsertEntry(row: EntryRow) {
        write("INSERT OR REPLACE INTO signal_documents (id, kind, payload) VALUES (?, ?, ?)") {
            it.bindText(1, row.id); it.bindText(2, row.type); it.bindText(3, row.value)
        }
    }

    /** Inserts the record, or replaces the one with the same id. */
    suspend fun upsertMessage(row: MessageRow) {
        write("INSERT OR REPLACE INTO signal_records (id, payload, position, threadKey) VALUES (?, ?, ?, ?)") {
            it.bindText(1, row.id); it.bindText(2, row.payload); it.bindLong(3, row.timestamp); it.bindText(4, row.threadKey)
        }
    }

    /** Files the record [id] under the hashed thread key. */
    suspend fun insertSessionIndex(threadKey: String, id: String) {
        write("UPDATE signal_records SET threadKey = ? WHERE id = ?") {
            it.bindText(1, threadKey); it.bindText(2, id)
        }
    }

    /** Adds the links; a link already present is kept once. */
    suspend fun insertRefs(refs: List<MemoryRef>) {
        performSuspending(database, false, true) { connection ->
            for (ref in refs) {
                val statement = connection.prepare("INSERT OR IGNORE INTO signal_edges (parent, child) VALUES (?, ?)")
                try {
                    statement.bindText(1, ref.parent)
                    statement.bindText(2, ref.child)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }

    /** Inserts each of [rows] (MessageRow) as a new record, all in one transaction. */
    suspend fun insert(rows: List<*>) =
        writeEach("INSERT INTO signal_records (id, payload, position, threadKey) VALUES (?, ?, ?, ?)", rows) { statement, row ->
            statement.bindText(1, row.id); statement.bindText(2, row.payload); statement.bindLong(3, row.timestamp); statement.bindText(4, row.threadKey)
        }

    /** Writes each of [rows] (MessageRow) over the record with its id, all in one transaction. */
    suspend fun update(rows: List<*>) =
        writeEach("UPDATE signal_records SET payload = ?, position = ?, threadKey = ? WHERE id = ?", rows) { statement, row ->
            statement.bindText(1, row.payload); statement.bindLong(2, row.timestamp); statement.bindText(3, row.threadKey); statement.bindText(4, row.id)
        }

    private suspend fun writeEach(sql: String, rows: List<*>, bind: (ua4, MessageRow) -> Unit) {
        performSuspending(database, false, true) { connection ->
            for (row in rows) {
                val statement = connection.prepare(sql)
                try {
                    bind(statement, row as MessageRow)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }

    /** Removes the document [id]; none with that id is no change. */
    suspend fun deleteEntry(id: String) {
        write("DELETE FROM signal_documents WHERE id = ?") { it.bindText(1, id) }
    }

    /** Removes the record [id]; none with that id is no change. */
    suspend fun deleteRecord(id: String) {
        write("DELETE FROM signal_records WHERE id = ?") { it.bindText(1, id) }
    }

    /** Removes every link whose child is [child]. */
    suspend fun deleteRefs(child: String) {
        write("DELETE FROM signal_edges WHERE child = ?") { it.bindText(1, child) }
    }

    private companion object {
        const val PAGE_SIZE = 100L
    }
}
