/*
 * What the app may do with the memories and records it shows: editable is whether a memory may be
 * changed, confirmed or deleted from the screen. Immutable and compared by value.
 */
package unnamed;

public final class WatchCapabilities {
    public final boolean editable;

    public WatchCapabilities(boolean editable) {
        this.editable = editable;
    }

    /** Defaults constructor: with bit 0x1 of mask set, editable takes its starting value, true. */
    public WatchCapabilities(Boolean editable, int mask) {
        this((mask & 0x1) != 0 || editable.booleanValue());
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof WatchCapabilities && editable == ((WatchCapabilities) other).editable;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(editable);
    }

    @Override
    public String toString() {
        return "WatchCapabilities(editable=" + editable + ")";
    }
}
