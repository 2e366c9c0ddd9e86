/*
 * Reads a journal's text by key from a JournalStore, as a suspend function; null when the key was
 * never written. HomeWatchReplay reads the stored replay journal through it.
 */
package unnamed

class JournalReader(private val store: JournalStore) : suspend (String) -> String? {
    override suspend fun invoke(key: String): String? = store.read(key)
}
