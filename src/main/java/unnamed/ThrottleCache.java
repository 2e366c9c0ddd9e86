/*
 * Records per source when it last ran and chooses how long it must wait before running again.
 * isAllowed compares the elapsed time with an interval, which is halved in fixed mode for every
 * source but weather. computeInterval picks that interval from the mode and from whether now has
 * reached baseline.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Remembers when each source was last handled and decides whether, and how
 * often, it may run again.
 */
public final class ThrottleCache {
    public static final ThrottleLambda WINDOW = new ThrottleLambda(29);

    /** Time from which the normal intervals apply. */
    public long baseline;

    /** Last handled time per source name. */
    public final LinkedHashMap lastTimes;

    /**
     * An argument of 1 leaves baseline at 0. Any other value sets Long.MIN_VALUE, so every time
     * counts as past the baseline.
     */
    public ThrottleCache(int i) {
        switch (i) {
            case 1:
                this.lastTimes = new LinkedHashMap<>();
                return;
            default:
                this.lastTimes = new LinkedHashMap<>();
                this.baseline = Long.MIN_VALUE;
                return;
        }
    }

    public static final boolean isAllowed(ThrottleCache cache, long now, String mode, String source, long interval) {
        Long last = (Long) cache.lastTimes.get(source);
        if (last != null) {
            long longValue = last.longValue();
            // A source with no record, or with a recorded time later than now, is always allowed.
            if (now >= longValue) {
                long elapsed = now - longValue;
                // in fixed mode every source but weather may run after half the interval
                if (elapsed >= (m32.c(mode, "fixed") ? !source.equals("weather") ? interval / 2 : interval : interval)) {
                    return true;
                }
                return false;
            }
        }
        return true;
    }

    public long computeInterval(long now, int intervalMinutes, String mode) {
        mode.getClass();
        if (mode.equals("fixed")) {
            // Minutes pass through is6.e with bounds 1 and 1440 and are then scaled to
            // milliseconds; for example, 15 gives 900000.
            return is6.e(intervalMinutes, 1, 1440) * 60000L;
        } else if (mode.equals("battery_saver")) {
            // Battery saver uses 15 minutes once now reaches baseline and 5 minutes before it.
            // Other modes use 1 minute before baseline and 5 minutes after.
            return now >= this.baseline ? 900000L : 300000L;
        } else {
            return now < this.baseline ? 60000L : 300000L;
        }
    }
}
