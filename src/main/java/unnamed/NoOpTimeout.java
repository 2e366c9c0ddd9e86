/*
 * An IoTimeout that never times out: setting a timeout or clearing a deadline is ignored and
 * returns this, and throwIfReached never throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout
extends IoTimeout {
    @Override
    public final IoTimeout clearDeadline(long l) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }

    @Override
    public final IoTimeout setTimeout(long l, TimeUnit unit) {
        return this;
    }
}
