/*
 * Defines a suspending store: implementers supply loadEntries, close and execute. The defaults
 * give key lookup over the loaded entries, no default entries and an empty update stream.
 */
package unnamed

interface KeyedItemStore {
    suspend fun loadEntries(): List<StoredItem>

    suspend fun getByKey(key: String): StoredItem? {
        // A linear scan that returns the first match, so with duplicate keys the earliest entry
        // wins; returns null when nothing matches.
        return this.loadEntries().firstOrNull { it.key == key }
    }

    suspend fun findByKeyOrNull(key: String): StoredItem? {
        return null
    }

    fun close()

    fun defaultEntries(): List<Any?> {
        return emptyList()
    }

    fun updates(): UpdateStream {
        return EmptyUpdateStream
    }

    suspend fun execute(request: StoreRequest): Any?
}
