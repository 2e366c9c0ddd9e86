/*
 * A counter in a CounterTable for one cache usage (without or with a prompt cache): the table and
 * the usage it is made with.
 */
package unnamed;

public final class CacheCounter {
    public final CounterTable table;
    public final CacheUsage usage;

    public CacheCounter(CounterTable table, CacheUsage usage) {
        this.table = table;
        this.usage = usage;
    }
}
