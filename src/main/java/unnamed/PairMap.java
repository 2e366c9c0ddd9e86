/*
 * The map behind the entries an EntryPairIterator hands out (kotlinx.collections.immutable's
 * builder entries iterator, PersistentHashMapBuilderEntriesIterator): setValue stores a new value
 * under a key while the iteration goes on.
 */
package unnamed;

public interface PairMap {
    void setValue(Object key, Object value);
}
