/*
 * A result with its string properties, its timestamp and a sort key. SortComparator orders these
 * nearest first by the "distanceMeters" property (kind 3), newest first (kind 7), and, as the
 * second of a pair, by sort key (kinds 14 and 15).
 */
package unnamed;

import java.util.Map;

public final class ResultRecord {
    public final Map<String, String> properties;
    public final long timestamp;
    public final Comparable sortKey;

    public ResultRecord(Map<String, String> properties, long timestamp, Comparable sortKey) {
        this.properties = properties;
        this.timestamp = timestamp;
        this.sortKey = sortKey;
    }
}
