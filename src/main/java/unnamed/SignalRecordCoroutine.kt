/*
 * Extension helpers that remove, store and rewrite records. One drops ledger entries whose type
 * was pending under a key. One saves a record pair and may queue a sync. One replaces stored rows
 * in bounded batches.
 */
package unnamed

suspend fun ChatSession.removeRecordsByKey(key: String) {
    // Removing the key consumes its pending types, so a second call with the same key finds an
    // empty set and removes nothing.
    var entries: Set<*> = pendingTypes.remove(key) ?: emptySet<String>()
    val filtered = store.currentState().ledger.filter { entry ->
        entries.contains(entry.action.id)
                && ChatSession.CANCELLABLE_STATUSES.contains(entry.status)
    }
    for (entry in filtered) {
        store.remove(entry.action.id)
    }
}

suspend fun ChatSession.updateFlags(key: String, value: String, other: String, extra: String, map: Map<String, String>) {
    submit(key, value, other, extra, map)
}

suspend fun AppService.storeRecords(primary: CellRecord, secondary: CellRecord?, flag: SyncFlag, update: SignalKey) {
    repository().upsertRecord(primary)
    if (secondary != null) {
        repository().upsertRecord(secondary)
    }
    if (flag.enabled) {
        signalTimer().schedule(primary, windowMillis())
    }
    repository().saveSession(update)
}

suspend fun EncryptedSignalRepository.syncSettings(settings: Set<*>) {
    // Batches of 400 keep each IN list bounded: 1000 settings give chunks of 400, 400 and 200,
    // each deleted and then inserted and updated.
    val chunks: List<List<*>> = settings.toList().chunked(400)
    for (chunk in chunks) {
        val dao = store.signalDao()
        val builder = StringBuilder()
        builder.append("DELETE FROM signal_records WHERE id IN (")
        // one placeholder per id in the chunk
        zm6.a(chunk.size, builder)
        val sql = builder.append(")").toString()
        zo6.a(BindIdsStatement(1, sql, chunk), dao.database, false, true)
        store.signalDao().insert(chunk)
        store.signalDao().update(chunk)
    }
}
