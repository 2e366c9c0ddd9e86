/*
 * Extension helpers that remove, store and rewrite records. One drops ledger entries whose type
 * was pending under a key. One saves a record pair and may queue a sync. One replaces stored rows
 * in bounded batches.
 */
package unnamed

suspend fun ChatSession.removeRecordsByKey(key: String) {
    // Removing the key consumes its pending types, so a second call with the same key finds an
    // empty set and removes nothing.
    var entries: Set<*> = pendingTypes.remove(key) ?: emptySet()
    val filtered = records.loadSnapshot().ledger.filter { entry ->
        entries.contains(entry.action.type)
                && ChatSession.TRACKED_STATUSES.contains(entry.status)
    }
    for (entry in filtered) {
        records.remove(entry.action.type)
    }
}

suspend fun ChatSession.updateFlags(key: String, value: String, other: String, extra: String, map: Map<String, String>) {
    submit(key, value, other, extra, map)
}

suspend fun GroupController.storeRecords(primary: SignalRecord, secondary: SignalRecord?, flag: SyncFlag, update: RecordUpdate) {
    groupStore().save(primary)
    if (secondary != null) {
        groupStore().save(secondary)
    }
    if (flag.enabled) {
        syncQueue().enqueue(primary, syncDelay())
    }
    groupStore().applyUpdate(update)
}

suspend fun DeviceGroupStore.syncSettings(settings: Set<*>) {
    // Batches of 400 keep each IN list bounded: 1000 settings give chunks of 400, 400 and 200,
    // each deleted and then inserted and updated.
    val chunks: List<List<*>> = settings.toList().chunked(400)
    for (chunk in chunks) {
        val dao = store.recordDao()
        val builder = StringBuilder()
        builder.append("DELETE FROM signal_records WHERE id IN (")
        // one placeholder per id in the chunk
        zm6.a(chunk.size, builder)
        val sql = builder.append(")").toString()
        zo6.a(BindIdsStatement(1, sql, chunk), dao.database, false, true)
        store.recordDao().insert(chunk)
        store.recordDao().update(chunk)
    }
}
