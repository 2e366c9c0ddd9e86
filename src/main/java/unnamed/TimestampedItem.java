/*
 * An item ordered newest first by its timestamp (SortComparator kinds 0 and 12).
 */
package unnamed;

public final class TimestampedItem {
    public final long timestamp;

    public TimestampedItem(long timestamp) {
        this.timestamp = timestamp;
    }
}
