/*
 * The copy's mark of an iterator that can remove (EntryIterator, TrieIterator): Kotlin's
 * KMutableIterator marker.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableIterator;

public interface yc2 extends KMutableIterator {
}
