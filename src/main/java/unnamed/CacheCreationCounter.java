/*
 * The counter of prompt-cache creations: its id in the CounterTable and the CounterCallback it
 * reports through.
 */
package unnamed;

public final class CacheCreationCounter {
    public final int id;
    public final CounterCallback callback;

    public CacheCreationCounter(int id, CounterCallback callback) {
        this.id = id;
        this.callback = callback;
    }
}
