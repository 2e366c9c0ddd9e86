/*
 * A keyed index read under a lock (MultiStepContinuation kind 12): the holder's lock guards the
 * index while the reader looks an entry's key up in it.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class IndexHolder {
    val lock = Mutex()
}

/** An entry asked for by its key. */
class IndexEntry(val key: String)

class IndexReader(entries: Map<String, Any?>) {
    val index = Index(entries)

    /** The index's values by key; find gives null for a key it lacks. */
    class Index(private val entries: Map<String, Any?>) {
        fun find(key: String): Any? = entries[key]
    }
}
