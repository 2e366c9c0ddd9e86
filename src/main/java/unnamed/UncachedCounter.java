/*
 * The counter of inferences run without a prompt cache: its id in the CounterTable and the
 * CacheCounter it counts with.
 */
package unnamed;

public final class UncachedCounter {
    public final int id;
    public final CacheCounter counter;

    public UncachedCounter(int id, CacheCounter counter) {
        this.id = id;
        this.counter = counter;
    }
}
