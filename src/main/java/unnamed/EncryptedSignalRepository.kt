/*
 * Keeps sessions, memories, corrections and saved questions as AES/GCM-encrypted JSON rows in a
 * Room database, and keeps small settings encrypted in private SharedPreferences. Every write goes
 * through encrypt, which uses the row id or preference key as associated data. Every read goes
 * through decrypt with that same id, so a value copied onto another row fails to decrypt. Messages
 * are looked up through an HMAC of their session key (indexHash) rather than the key itself. They
 * are paged by timestamp or by id. Callers that need several writes to be atomic wrap them in
 * runTransaction or withTransaction.
 */
package unnamed

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.room.Room
import androidx.room.util.appendPlaceholders
import unnamed.performSuspending
import androidx.room.withTransaction
import cysarix.pebble.signal.SignalDatabase
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

/**
 * Disk-backed store of signal entries and messages.
 *
 * Values are JSON encrypted with AES/GCM, bound to their row id as associated data.
 */
class EncryptedSignalRepository(
    context: Context,
    private val baseName: String,
    private val callback: SignalSettings,
) : KeyValueStore {
    /**
     * The file name is derived from baseName, so two repositories with different base names use
     * separate databases, Keystore aliases and preference files.
     */
    private val database = buildDatabase(context, "$baseName-history.db")
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Lazy so the Android Keystore is only opened on the first encrypt or decrypt, not during
     * construction.
     */
    private val secretKey = lazy { createSecretKey() }
    /**
     * Volatile so a key published by one coroutine inside indexHash is seen by others that skip
     * the lock.
     */
    @Volatile private var indexKey: ByteArray? = null
    private val prefs = context.getSharedPreferences("${baseName}_private", Context.MODE_PRIVATE)

    /**
     * The listed migration lets an existing version 1 database be upgraded instead of failing to
     * open.
     */
    private fun buildDatabase(context: Context, fileName: String) =
        Room.databaseBuilder(context, SignalDatabase::class.java, fileName)
            .addMigrations(SignalMigrations.MIGRATION_1_2)
            .build()

    /** The database under the name the batched rewrite of records (syncSettings) reads. */
    val store: SignalDatabase get() = database

    suspend fun runTransaction(block: suspend () -> Unit) {
        database.withTransaction {
            block()
        }
    }

    /**
     * Reuses the Keystore key stored under the alias baseName if one exists. Otherwise it
     * generates an AES key restricted to GCM with no padding, so the same key survives restarts
     * and values stay readable.
     */
    private fun createSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        (keyStore.getKey(baseName, null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        generator.init(
            KeyGenParameterSpec.Builder(baseName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
        return generator.generateKey()
    }

    /**
     * The "s:" prefix keeps session ids apart from memory ("m:") and correction ("c:") ids in the
     * shared entry table. It is also the associated data for the ciphertext.
     */
    suspend fun saveSession(session: SignalKey) {
        storeEncrypted(
            id = "s:${session.id}",
            type = ENTRY_SESSION,
            value = json.encodeToString(SignalKey.serializer(), session),
        )
    }

    suspend fun getSessions(): List<SignalKey> =
        getDecryptedValues(ENTRY_SESSION)
            .map { json.decodeFromString(SignalKey.serializer(), it) }
            .sortedBy { it.id }

    /**
     * The limit is clamped to 1..200, so 0 asks for one message and 500 asks for 200.
     */
    suspend fun loadMessages(sessionKey: String, limit: Int): List<CacheEntry> {
        val dao = database.signalDao()
        // The session key is looked up by its HMAC, the same hash indexMessage stored, never in
        // plain text.
        val hash = indexHash(sessionKey)
        return dao.messagesForSession(hash, limit.coerceIn(1, 200)).map(::decodeMessage)
    }

    suspend fun loadIds(sessionKey: String): Set<String> {
        val dao = database.signalDao()
        val hash = indexHash(sessionKey)
        return dao.messageIdsForSession(hash).toSet()
    }

    /**
     * Advances the cursor to each handed-over row's timestamp, so the next query resumes after the
     * last processed message. The loop ends only when a query returns no rows.
     */
    suspend fun filterMessages(from: Long, action: suspend (Long, CacheEntry) -> Unit) {
        var cursor = from
        while (true) {
            val rows = database.signalDao().messagesAfter(cursor)
            if (rows.isEmpty()) return
            for (row in rows) {
                action(row.timestamp, decodeMessage(row))
                cursor = row.timestamp
            }
        }
    }

    /** Pages through the entries of [type] by id and hands each decrypted value to [action]. */
    suspend fun processEntries(type: String, action: suspend (String, String) -> Unit) {
        // Keyset pagination: each next page starts after the last id of the previous page, so rows
        // are never skipped or repeated while ids stay unique.
        var rows = database.signalDao().entriesAfter(type, "")
        while (rows.isNotEmpty()) {
            for (row in rows) {
                // Checked per row so a cancelled caller stops mid-page instead of decrypting the
                // rest.
                coroutineContext.ensureActive()
                val id = row.id
                action(id, decrypt(row.value, id))
            }
            rows = database.signalDao().entriesAfter(type, rows.last().id)
        }
    }

    override fun readValue(key: String): String? {
        // Preferences are stored under "key:" plus the name, and that same string is the
        // associated data, matching putValue.
        val raw = prefs.getString("key:$key", null) ?: return null
        return decrypt(raw, "key:$key")
    }

    /** On-disk footprint of the database and its WAL file. */
    fun getDatabaseSize(): Long {
        val path = database.openHelper.writableDatabase.path ?: return 0L
        // Includes the write-ahead log, which can hold data not yet checkpointed into the main
        // file. A missing file counts as 0.
        return File(path).length() + File("$path-wal").length()
    }

    fun close() {
        database.close()
    }

    /**
     * Gives the space of deleted rows back: the database is rebuilt without its free pages and the
     * write-ahead log (where the rebuilt pages go first) is checkpointed into the file and emptied,
     * so getDatabaseSize drops after a deletion.
     */
    fun compact() {
        val db = database.openHelper.writableDatabase
        db.execSQL("VACUUM")
        db.query("PRAGMA wal_checkpoint(TRUNCATE)").use { it.moveToFirst() }
    }

    suspend fun saveCorrection(correction: CorrectionRequest) {
        val entryId = "c:${correction.id}"
        storeEncrypted(
            id = entryId,
            type = ENTRY_CORRECTION,
            value = json.encodeToString(CorrectionRequest.serializer(), correction),
        )
        // Links the memory id (with the same "m:" prefix insertRecord uses) to this correction
        // entry.
        database.signalDao().insertRefs(
            listOf(
                MemoryRef("m:${correction.memoryId}", entryId)
            )
        )
    }

    suspend fun getAll() =
        database.signalDao().getAll()

    private fun decodeMessage(row: MessageRow): CacheEntry {
        val plain = decrypt(row.payload, row.id)
        return json.decodeFromString(CacheEntry.serializer(), plain)
    }

    /**
     * Stored layout is Base64 of IV (12 bytes), then ciphertext, then tag (16 bytes). For example,
     * a 10-byte plaintext gives 12+10+16 = 38 bytes.
     */
    private fun decrypt(stored: String, aad: String): String {
        val raw = Base64.decode(stored, Base64.NO_WRAP)
        // Anything shorter than 28 bytes cannot hold an IV and tag, so it is rejected with
        // IllegalArgumentException before the cipher is touched.
        require(raw.size >= IV_LENGTH_BYTES + GCM_TAG_BYTES)
        val cipher = Cipher.getInstance(TRANSFORMATION).apply {
            init(
                Cipher.DECRYPT_MODE,
                secretKey.value,
                GCMParameterSpec(GCM_TAG_BYTES * 8, raw.copyOfRange(0, IV_LENGTH_BYTES)),
            )
            // If aad differs from the id used at encryption, the GCM tag check fails and doFinal
            // throws instead of returning data.
            updateAAD(aad.toByteArray(Charsets.UTF_8))
        }
        return cipher.doFinal(raw.copyOfRange(IV_LENGTH_BYTES, raw.size)).toString(Charsets.UTF_8)
    }

    /**
     * One transaction for the whole set, so either every session is written or none is.
     */
    suspend fun saveAll(sessions: Set<SignalKey>) {
        database.withTransaction {
            for (session in sessions) {
                saveSession(session)
            }
        }
    }

    /**
     * Deletes what each key names, in one transaction: the stored document with that id (a
     * session "s:", memory "m:" or saved question "q:"), the history record with that id, and the
     * links that name it as their child.
     */
    suspend fun deleteKeys(keys: Set<String>) {
        database.withTransaction {
            val dao = database.signalDao()
            for (key in keys) {
                dao.deleteEntry(key)
                // A message is keyed "m:<id>" by its callers but its row holds the bare id.
                dao.deleteRecord(key.removePrefix("m:"))
                dao.deleteRefs(key.removePrefix("m:"))
            }
        }
    }

    /** The dispatcher the store's blocking work runs on. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Keeps value (a cached lookup) under key, as a "lookup_cache" entry linked as the child of
     * each of ids, so deleting one of those records (with its descendants) deletes it too.
     */
    suspend fun putLookup(key: String, value: String, ids: List<String>) {
        database.withTransaction {
            storeEncrypted(key, "lookup_cache", value)
            database.signalDao().insertRefs(ids.map { MemoryRef(it, key) })
        }
    }

    /** Returns [roots] together with every node reachable from them through `signal_edges`. */
    suspend fun getDescendants(roots: Set<String>): Set<String> {
        // Breadth-first walk: ids collects everything seen, and frontier holds only nodes first
        // reached in the previous round.
        val ids = roots.toMutableSet()
        var frontier: Set<String> = roots
        while (frontier.isNotEmpty()) {
            val nextLevel = ArrayList<String>()
            // Splits large frontiers so each IN list binds at most 400 parameters, keeping every
            // statement within SQLite's bound-parameter limit.
            for (chunk in frontier.toList().chunked(400)) {
                val sql = buildString {
                    append("SELECT DISTINCT child FROM signal_edges WHERE parent IN (")
                    appendPlaceholders(this, chunk.size)
                    append(")")
                }
                nextLevel += performSuspending(database, true, false) { connection ->
                    val statement = connection.prepare(sql)
                    try {
                        chunk.forEachIndexed { index, parent -> statement.bindText(index + 1, parent) }
                        val children = ArrayList<String>()
                        while (statement.step()) {
                            children.add(statement.getText(0))
                        }
                        children
                    } finally {
                        statement.close()
                    }
                }
            }
            // Dropping already-seen children ends the walk on cycles, such as a → b → a, and
            // avoids re-querying shared descendants.
            frontier = nextLevel.filter { it !in ids }.toSet()
            ids += frontier
        }
        return ids
    }

    suspend fun getStoredValue(id: String): String? {
        val row = database.signalDao().entryById(id) ?: return null
        return decrypt(row.value, row.id)
    }

    suspend fun getDecryptedValues(type: String): List<String> =
        database.signalDao().entriesOfType(type).map { decrypt(it.value, it.id) }

    suspend fun storeEncrypted(id: String, type: String, value: String) {
        val dao = database.signalDao()
        // The upsert replaces any existing row with the same id, so saving an object twice keeps
        // one encrypted copy.
        dao.upsertEntry(EntryRow(id, type, encrypt(value, id)))
    }

    suspend fun getMessage(id: String) =
        database.signalDao().messageById(id)?.let { decodeMessage(it) }

    // Needed by EvidenceSelector: a saved record by id (getMessage), null once it is deleted.
    suspend fun findRecord(id: String): CellRecord? = getMessage(id)

    private fun encrypt(value: String, aad: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION).apply {
            // No IV is supplied, so the cipher generates a fresh random one on init, and cipher.iv
            // is read back afterwards.
            init(Cipher.ENCRYPT_MODE, secretKey.value)
            updateAAD(aad.toByteArray(Charsets.UTF_8))
        }
        // Prepends the IV to ciphertext plus tag, the layout decrypt splits apart again.
        return Base64.encodeToString(cipher.iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /** Links the entry to its hashed session key and replaces its memory references. */
    suspend fun indexMessage(entry: CacheEntry) {
        val dao = database.signalDao()
        val entryId = entry.id
        val hash = indexHash(entry.conversationId)
        // Stores only the HMAC of the session key alongside the entry id, so loadMessages can find
        // it by hashing the same key.
        dao.insertSessionIndex(hash, entryId)
        // References are deleted before inserting, so re-indexing an entry replaces its references
        // rather than accumulating stale ones.
        database.signalDao().deleteRefs(entry.id)
        // Merges explicit reference ids with memory keys given the "m:" prefix. distinct removes
        // duplicates, so an id present in both is inserted once.
        val refIds = (entry.relatedIds + entry.memory.keys.map { "m:$it" }).distinct()
        database.signalDao().insertRefs(refIds.map { MemoryRef(it, entry.id) })
    }

    suspend fun insertRecord(memory: SignalMemory) {
        database.withTransaction {
            storeEncrypted("m:${memory.id}", ENTRY_MEMORY, json.encodeToString(SignalMemory.Companion.serializer(), memory))
        }
    }

    /**
     * Saves entry (one with the same id is replaced): encrypted, with its id as the associated
     * data, at its timestamp's position, then indexed.
     */
    suspend fun upsertRecord(entry: CacheEntry) {
        database.withTransaction {
            database.signalDao().upsertMessage(MessageRow(entry.id, encrypt(json.encodeToString(CacheEntry.serializer(), entry), entry.id), entry.timestamp, ""))
            indexMessage(entry)
        }
    }

    suspend fun getMemories(): List<SignalMemory> =
        getDecryptedValues("memory").map { row ->
            json.decodeFromString(SignalMemory.Companion.serializer(), row)
        }

    /** Walks the message pages from the newest on until [limit] entries passed [predicate]. */
    suspend fun findMessages(limit: Int, predicate: suspend (CacheEntry) -> Boolean): List<CacheEntry> {
        val result = ArrayList<CacheEntry>()
        // Long.MAX_VALUE makes the first page start from the newest message.
        var cursor = Long.MAX_VALUE
        while (true) {
            val page = fetchPage(cursor)
            cursor = page.cursor
            for (entry in page.items) {
                if (predicate(entry)) {
                    result.add(entry)
                }
                // Checked after every entry, so the result never exceeds limit even mid-page.
                if (result.size >= limit) return result
            }
            // An empty page reports no more rows, so the loop also ends on an empty table.
            if (!page.hasMore) return result
        }
    }

    /** HMAC-SHA256 of [value] as hex, keyed with a random index key kept encrypted in the preferences. */
    suspend fun indexHash(value: String): String {
        var key = indexKey
        if (key == null) {
            // Double-checked locking: the lock lives in the companion object and is shared by all
            // instances. Only the first caller reads or creates the stored key, and later callers
            // take the volatile field without locking.
            key = keyLock.withLock {
                indexKey ?: run {
                    var stored = readValue("index")
                    if (stored == null) {
                        // A new 32-byte random key is created only when none is stored yet. It is
                        // then kept encrypted through putValue, so hashes stay stable across
                        // restarts.
                        val bytes = ByteArray(32)
                        SecureRandom().nextBytes(bytes)
                        stored = Base64.encodeToString(bytes, Base64.NO_WRAP)
                        putValue("index", stored)
                    }
                    Base64.decode(stored, Base64.NO_WRAP).also { indexKey = it }
                }
            }
        }
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        // Each of the 32 MAC bytes becomes two lowercase hex digits, giving a 64-character string.
        return mac.doFinal(value.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }

    /** Stores question as a saved question; one with the same id is replaced. */
    suspend fun saveQuestion(question: NamedItem) {
        storeEncrypted("q:${question.id}", ENTRY_SAVED_QUESTION, json.encodeToString(NamedItem.serializer(), question))
    }

    suspend fun getSavedQuestions(): List<NamedItem> =
        getDecryptedValues(ENTRY_SAVED_QUESTION)
            .map { json.decodeFromString(NamedItem.serializer(), it) }
            .sortedBy(NamedItem::id)

    suspend fun fetchPage(before: Long = Long.MAX_VALUE, limit: Int = 100): PageResult {
        // Asks for one row more than the page size. For example, limit 100 requests 101 rows, and
        // getting 101 back proves at least one older message exists.
        val rows = database.signalDao().messagesBefore(limit.coerceIn(1, 200) + 1, before)
        val pageRows = rows.take(limit.coerceIn(1, 200))
        val page = pageRows.map(::decodeMessage)
        // The next cursor is the timestamp of the last row kept, not of the extra probe row. It is
        // 0 when the page is empty.
        val next = pageRows.lastOrNull()?.timestamp ?: 0L
        return PageResult(next, page, rows.size > pageRows.size)
    }

    /**
     * Scans at most [maxScanned] messages older than [before] and keeps up to [limit] of them
     * that pass [predicate]; the result's cursor is the last scanned message.
     */
    suspend fun scanMessages(
        before: Long,
        limit: Int,
        maxScanned: Int,
        predicate: suspend (CacheEntry) -> Boolean,
    ): PageResult {
        val result = ArrayList<CacheEntry>()
        var cursor = before
        var scanned = 0
        while (result.size < limit && scanned < maxScanned) {
            // Never asks for more rows than the remaining scan budget. For example, maxScanned 250
            // reads pages of 100, 100 and 50.
            val rows = database.signalDao().messagesBefore(minOf(100, maxScanned - scanned), cursor)
            if (rows.isEmpty()) {
                // Running out of rows ends the scan with cursor 0 and no further pages.
                return PageResult(0L, result, false)
            }
            for (row in rows) {
                coroutineContext.ensureActive()
                // Every decoded row counts toward maxScanned, whether or not it passes the
                // predicate.
                scanned++
                cursor = row.timestamp
                val entry = decodeMessage(row)
                if (predicate(entry)) {
                    result.add(entry)
                    // Leaves only the inner loop. The outer while condition then sees the full
                    // result and stops.
                    if (result.size >= limit) break
                }
            }
        }
        // Probes a single row older than the final cursor to decide whether there is more to scan.
        val more = database.signalDao().messagesBefore(1, cursor)
        return PageResult(cursor, result, more.isNotEmpty())
    }

    /** Keeps key as the answer key of provider (under "answer." and its name); no key removes it. */
    fun storeCredential(provider: String, key: String?) = putValue("answer.$provider", key.orEmpty())

    fun putValue(key: String, value: String) {
        prefs.edit()
            .apply {
                // A blank value removes the preference instead of storing it. Other values are
                // trimmed, then encrypted with the preference key as associated data.
                if (value.isBlank()) remove("key:$key") else putString("key:$key", encrypt(value.trim(), "key:$key"))
            }
            .commit()
            .let { check(it) }
    }

    // Needed by HistoryExporter: the memories, saved questions and sessions it writes, and the
    // records page by page.
    suspend fun loadMemories(): List<SignalMemory> = getMemories()

    suspend fun loadSavedQuestions(): List<NamedItem> = getSavedQuestions()

    /** The saved sessions; each one's recordIds are then the ids of the saved records made in it. */
    suspend fun loadSessions(): List<SessionRecord> {
        val sessions = getSessions()
        val made = HashMap<String, MutableList<String>>()
        filterMessages(0L) { _, message -> message.sessionId?.let { made.getOrPut(it) { ArrayList() }.add(message.id) } }
        synchronized(SessionRecordIds.map) { sessions.forEach { SessionRecordIds.map[it] = made[it.id].orEmpty() } }
        return sessions
    }

    /** Hands the saved records after position from (oldest first) to action, one page at a time. */
    /** Every reading the saved records carry, as stored with them (StoredReading). */
    suspend fun loadReadings(): List<StoredReading> {
        val readings = ArrayList<StoredReading>()
        forEachRecordPage(Long.MIN_VALUE) { page -> page.forEach { readings += StoredReading.of(it) } }
        return readings
    }

    suspend fun forEachRecordPage(from: Long, action: suspend (List<CellRecord>) -> Unit) {
        var cursor = from
        while (true) {
            val rows = database.signalDao().messagesAfter(cursor)
            if (rows.isEmpty()) return
            action(rows.map(::decodeMessage))
            cursor = rows.last().timestamp
        }
    }

    // Needed by ActiveSessionCoroutine, which calls the store from its state machine: each takes
    // the caller's continuation and returns the result, or COROUTINE_SUSPENDED while it waits.
    fun loadSessions(continuation: Continuation): Any? =
        (suspend { getSessions() }).startCoroutineUninterceptedOrReturn(continuation)

    fun updateSession(session: SignalKey, continuation: Continuation): Any? =
        (suspend { saveSession(session) }).startCoroutineUninterceptedOrReturn(continuation)

    /** The ids of the entries filed under [type] (such as "active_record"). */
    fun findIds(type: String, continuation: Continuation): Any? =
        (suspend { database.signalDao().entriesOfType(type).map { it.id } }).startCoroutineUninterceptedOrReturn(continuation)

    fun findRecord(id: String, continuation: Continuation): Any? =
        (suspend { findRecord(id) }).startCoroutineUninterceptedOrReturn(continuation)

    fun updateRecord(record: CellRecord, continuation: Continuation): Any? =
        (suspend { upsertRecord(record) }).startCoroutineUninterceptedOrReturn(continuation)

    /** The Room database, for AssistantWorker, which files a memory's evidence links in its edge table. */
    val signalDatabase: SignalDatabase get() = database

    private companion object {
        const val ENTRY_CORRECTION = "correction"
        const val ENTRY_SAVED_QUESTION = "saved_question"
        const val ENTRY_SESSION = "session"
        const val ENTRY_MEMORY = "memory"
        /**
         * One Mutex for the whole class, so instances with different base names also serialise
         * index-key initialisation.
         */
        private val keyLock = Mutex()
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_LENGTH_BYTES = 12
        const val GCM_TAG_BYTES = 16
    }
}
