/*
 * One page of a history search as the History screen shows it: the query it answers (request),
 * the ids of the records found (entries), the ids the person has ticked (selectedIds), how many
 * records match in all (totalCount), whether a search is still running (loading), the error of the
 * last search ("" when none) and when the results were last brought up to date (updatedAt, epoch
 * milliseconds). Immutable: a change is a new ScopedHistory.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ScopedHistory {
    /** The query these results answer; null before the first search. Compared by equals. */
    public final Object request;
    public final List entries;
    public final Set selectedIds;
    public final int totalCount;
    public final boolean loading;
    public final String error;
    public final long updatedAt;

    public ScopedHistory(Object request, List entries, Set selectedIds, int totalCount, boolean loading, String error, long updatedAt) {
        this.request = request;
        this.entries = entries;
        this.selectedIds = selectedIds;
        this.totalCount = totalCount;
        this.loading = loading;
        this.error = error;
        this.updatedAt = updatedAt;
    }

    /**
     * Defaults constructor: a set bit of mask gives its field the starting value instead of the
     * argument. Bits follow the fields' order: 0x1 request (null), 0x2 entries (empty), 0x4
     * selectedIds (empty), 0x8 totalCount (0), 0x10 loading (false, it has no argument: a clear
     * bit means loading), 0x20 error (""), 0x40 updatedAt (0).
     */
    public ScopedHistory(Object request, List entries, Set selectedIds, int totalCount, String error, long updatedAt, int mask) {
        this((mask & 0x1) != 0 ? null : request,
                (mask & 0x2) != 0 ? p31.k : entries,
                (mask & 0x4) != 0 ? v31.k : selectedIds,
                (mask & 0x8) != 0 ? 0 : totalCount,
                (mask & 0x10) == 0,
                (mask & 0x20) != 0 ? "" : error,
                (mask & 0x40) != 0 ? 0L : updatedAt);
    }

    /**
     * A copy of history with request and loading given, the way copy$default builds one: a set bit
     * of mask keeps the current value instead (0x1 request, 0x10 loading); the fields that take no
     * argument here (entries, selectedIds, totalCount, error, updatedAt) are always kept.
     */
    public static ScopedHistory copy(ScopedHistory history, Object request, boolean loading, int mask) {
        return new ScopedHistory((mask & 0x1) != 0 ? history.request : request, history.entries, history.selectedIds,
                history.totalCount, (mask & 0x10) != 0 ? history.loading : loading, history.error, history.updatedAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScopedHistory)) {
            return false;
        }
        ScopedHistory that = (ScopedHistory) other;
        return Objects.equals(request, that.request) && Objects.equals(entries, that.entries)
                && Objects.equals(selectedIds, that.selectedIds) && totalCount == that.totalCount
                && loading == that.loading && Objects.equals(error, that.error) && updatedAt == that.updatedAt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(request, entries, selectedIds, totalCount, loading, error, updatedAt);
    }

    @Override
    public String toString() {
        return "ScopedHistory(request=" + request + ", entries=" + entries + ", selectedIds=" + selectedIds
                + ", totalCount=" + totalCount + ", loading=" + loading + ", error=" + error
                + ", updatedAt=" + updatedAt + ")";
    }
}
