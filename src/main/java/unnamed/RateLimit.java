/*
 * How often uploads of one priority may run: delta is the wait before the first attempt,
 * maxAllowedDelay the longest wait (both in milliseconds), and flags the device conditions
 * (NetworkFlag) a run needs. The flag set is kept as given.
 */
package unnamed;

import java.util.Set;

public final class RateLimit {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public RateLimit(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RateLimit)) {
            return false;
        }
        RateLimit o = (RateLimit) other;
        return delta == o.delta && maxAllowedDelay == o.maxAllowedDelay && flags.equals(o.flags);
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(delta) * 31 + Long.hashCode(maxAllowedDelay)) * 31 + flags.hashCode();
    }

    @Override
    public String toString() {
        return "RateLimit{delta=" + delta + ", maxAllowedDelay=" + maxAllowedDelay + ", flags=" + flags + "}";
    }
}
