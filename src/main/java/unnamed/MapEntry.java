/*
 * One entry of a map: its key and the value stored under it.
 */
package unnamed;

public final class MapEntry {
    public final Object key;
    public final Object value;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
