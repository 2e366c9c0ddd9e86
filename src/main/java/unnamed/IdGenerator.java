/*
 * The shared counter that ids are drawn from: counter holds the next id to hand out, starting at
 * 0 (NonZeroIdCounter skips 0 whenever it comes up).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    public final AtomicLong counter = new AtomicLong();
}
