/*
 * Mutable holder for a store, a source, a timestamp, a count and a pending q10.
 */
package unnamed;

public final class WriteState {
    public ib store;
    public o10 source;
    public long timestamp = 0;
    public int count = 0;
    public final q10 pending = new q10();
}
