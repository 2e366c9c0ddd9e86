/*
 * The counter of inferences run with a prompt cache: its id in the CounterTable and the
 * CacheCounter it counts with.
 */
package unnamed;

public final class CachedCounter {
    public final int id;
    public final CacheCounter counter;

    public CachedCounter(int id, CacheCounter counter) {
        this.id = id;
        this.counter = counter;
    }
}
