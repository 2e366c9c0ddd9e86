/*
 * The clock a PriorityConfig is built against: the device's wall clock, whose times the config's
 * delays are counted from.
 */
package unnamed;

public final class ConfigBuilder {
    /** The current wall-clock time in epoch milliseconds. */
    public long getTime() {
        return System.currentTimeMillis();
    }
}
