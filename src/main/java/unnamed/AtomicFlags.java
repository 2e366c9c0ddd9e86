/*
 * The atomic int that holds FlagState's bits: Java's AtomicInteger, named for its use (get and
 * compareAndSet are AtomicInteger's own).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicFlags extends AtomicInteger {
    public AtomicFlags(int initialValue) {
        super(initialValue);
    }
}
