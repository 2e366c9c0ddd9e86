/*
 * How many other segments view one segment's byte array; the array may not be moved or written
 * over while count is above zero. Counted atomically through UPDATER.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ShareCount {
    public static final AtomicIntegerFieldUpdater<ShareCount> UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(ShareCount.class, "count");

    public volatile int count;
}
