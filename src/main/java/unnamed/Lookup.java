/*
 * One key to look up in a table (ActionRunner kind 27 gives the table's value for the key, null
 * where it has none).
 */
package unnamed;

import java.util.Map;

public final class Lookup {
    public final Map table;
    public final Object key;

    public Lookup(Map table, Object key) {
        this.table = table;
        this.key = key;
    }
}
