/*
 * What a deletion will remove, shown for review before it runs: everything (enabled: every
 * message, session and saved question), or the records named by keys ("m:", "s:", "q:" and "hc:"
 * prefixed ids), with one memory (memoryId, null when none) added to them. The repository widens
 * the set to every record derived from it. Immutable and compared by value.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class FilterSpec {
    public final boolean enabled;
    public final Set<String> keys;
    public final String memoryId;

    public FilterSpec(boolean enabled, Set<String> keys, String memoryId) {
        this.enabled = enabled;
        this.keys = keys;
        this.memoryId = memoryId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterSpec)) {
            return false;
        }
        FilterSpec that = (FilterSpec) other;
        return enabled == that.enabled && Objects.equals(keys, that.keys) && Objects.equals(memoryId, that.memoryId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, keys, memoryId);
    }

    @Override
    public String toString() {
        return "FilterSpec(enabled=" + enabled + ", keys=" + keys + ", memoryId=" + memoryId + ")";
    }
}
