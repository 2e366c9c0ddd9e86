/*
 * An item stamped with the time it was taken (epoch milliseconds); KeyComparator kind 26 lists
 * the newest first.
 */
package unnamed;

public final class Timed {
    public final long timestamp;

    public Timed(long timestamp) {
        this.timestamp = timestamp;
    }
}
