/*
 * The home system's last merged capture: the records kept from the tiles (each the best-ranked one
 * for its provider and kind), the time they were taken and the values captured with them. A new
 * HomeSnapshot() has no records, time 0 and no values. Compared by value over all three fields.
 * copy gives the same capture with other records.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class HomeSnapshot {
    public final List records;
    public final long capturedAt;
    public final Map values;

    public HomeSnapshot() {
        this(EmptyLists.INSTANCE, 0L, EmptyValueMap.INSTANCE);
    }

    public static HomeSnapshot copy(HomeSnapshot snapshot, List records) {
        return new HomeSnapshot(records, snapshot.capturedAt, snapshot.values);
    }

    public HomeSnapshot(List records, long capturedAt, Map values) {
        this.records = records;
        this.capturedAt = capturedAt;
        this.values = values;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeSnapshot)) {
            return false;
        }
        HomeSnapshot snapshot = (HomeSnapshot) other;
        return Objects2.areEqual(this.records, snapshot.records) && this.capturedAt == snapshot.capturedAt && Objects2.areEqual(this.values, snapshot.values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode() + ComposeUpdater.hashLong(this.records.hashCode() * 31, 31, this.capturedAt);
    }

    @Override
    public final String toString() {
        return "HomeSnapshot(records=" + this.records + ", capturedAt=" + this.capturedAt + ", values=" + this.values + ")";
    }
}
