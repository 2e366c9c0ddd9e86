/*
 * How long an I/O operation may block: a timeout set with setTimeout, a deadline handled through
 * clearDeadline, and throwIfReached, which stops an operation whose time is up. Each kind of
 * timeout (NoOpTimeout never times out) gives its own rules.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class IoTimeout {
    public abstract IoTimeout setTimeout(long timeout, TimeUnit unit);

    public abstract IoTimeout clearDeadline(long deadline);

    public abstract void throwIfReached();
}
