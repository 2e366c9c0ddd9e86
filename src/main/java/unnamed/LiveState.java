/*
 * The Live view's state: whether a scan of the chosen radios is running (scanning), when it began
 * and when its last result came (epoch milliseconds), the readings of that result (items), the
 * reading opened from the list (selectedId, null when none), the line shown under the title
 * (statusText), and how many readings were new in the latest scan and how many were left out to
 * fit (newCount, omittedCount). Immutable: copy makes the next state.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class LiveState {
    public final boolean scanning;
    public final long startedAt;
    public final long lastUpdate;
    public final List items;
    public final String selectedId;
    public final String statusText;
    public final int newCount;
    public final int omittedCount;

    public LiveState(boolean scanning, long startedAt, long lastUpdate, List items, String selectedId, String statusText, int newCount, int omittedCount) {
        this.scanning = scanning;
        this.startedAt = startedAt;
        this.lastUpdate = lastUpdate;
        this.items = items;
        this.selectedId = selectedId;
        this.statusText = statusText;
        this.newCount = newCount;
        this.omittedCount = omittedCount;
    }

    /**
     * Defaults constructor for the three values a new state is given: a set bit of mask gives its
     * field the starting value. Bits: 0x1 scanning (a clear bit means a scan is running), 0x4
     * startedAt, 0x10 lastUpdate, 0x20 items (empty), 0x40 selectedId (null), 0x80 statusText,
     * 0x100 newCount, 0x200 omittedCount (0, empty, null or the idle line "Not scanning.").
     */
    public LiveState(long startedAt, long lastUpdate, String statusText, int mask) {
        this((mask & 0x1) == 0,
                (mask & 0x4) != 0 ? 0L : startedAt,
                (mask & 0x10) != 0 ? 0L : lastUpdate,
                p31.k,
                null,
                (mask & 0x80) != 0 ? "Not scanning." : statusText,
                0,
                0);
    }

    /**
     * Copies state; a set bit of mask keeps the current value of its field instead of the
     * argument, with the bits of the defaults constructor (0x1 scanning, 0x4 startedAt, 0x10
     * lastUpdate, 0x20 items, 0x40 selectedId, 0x80 statusText, 0x100 newCount, 0x200
     * omittedCount).
     */
    public static LiveState copy(LiveState state, boolean scanning, long startedAt, long lastUpdate, List items, String selectedId, String statusText, int newCount, int omittedCount, int mask) {
        return new LiveState(
                (mask & 0x1) != 0 ? state.scanning : scanning,
                (mask & 0x4) != 0 ? state.startedAt : startedAt,
                (mask & 0x10) != 0 ? state.lastUpdate : lastUpdate,
                (mask & 0x20) != 0 ? state.items : items,
                (mask & 0x40) != 0 ? state.selectedId : selectedId,
                (mask & 0x80) != 0 ? state.statusText : statusText,
                (mask & 0x100) != 0 ? state.newCount : newCount,
                (mask & 0x200) != 0 ? state.omittedCount : omittedCount);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveState)) {
            return false;
        }
        LiveState that = (LiveState) other;
        return scanning == that.scanning && startedAt == that.startedAt && lastUpdate == that.lastUpdate
                && Objects.equals(items, that.items) && Objects.equals(selectedId, that.selectedId)
                && Objects.equals(statusText, that.statusText) && newCount == that.newCount
                && omittedCount == that.omittedCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(scanning, startedAt, lastUpdate, items, selectedId, statusText, newCount, omittedCount);
    }

    @Override
    public String toString() {
        return "LiveState(scanning=" + scanning + ", startedAt=" + startedAt + ", lastUpdate=" + lastUpdate
                + ", items=" + items + ", selectedId=" + selectedId + ", statusText=" + statusText
                + ", newCount=" + newCount + ", omittedCount=" + omittedCount + ")";
    }
}
