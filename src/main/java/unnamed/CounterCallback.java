/*
 * The callback a CacheCreationCounter reports through, chosen by the kind it is made with.
 */
package unnamed;

public final class CounterCallback {
    public final int kind;

    public CounterCallback(int kind) {
        this.kind = kind;
    }
}
