/*
 * ki5 task whose a() does one of two jobs, chosen by which constructor ran. Kind 0 scans the u04
 * items in an h21 pool's queue and removes at most one idle item per call. It returns 0, a wait in
 * nanoseconds, pool.a or -1. Kind 1 is named from connection.m plus " writer"; it calls the c14
 * connection's g() once and reports 0 or -1.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class WriterTask extends ki5 {
    public final int kind;
    public final Object owner;

    public WriterTask(h21 pool, String name) {
        super(name, true);
        this.kind = 0;
        this.owner = pool;
    }

    public WriterTask(c14 connection) {
        super(ComposeUpdater.concat(connection.m, " writer"), true);
        this.kind = 1;
        this.owner = connection;
    }

    @Override
    public final long a() {
        switch (this.kind) {
            case 0:
                h21 pool = (h21) this.owner;
                long nanoTime = System.nanoTime();
                // Items whose q is below this bound are at least pool.a nanoseconds before
                // nanoTime, and the +1 lets exactly pool.a qualify. For example, pool.a 300 and
                // nanoTime 1000 give 701, so q 700 qualifies.
                long threshold = nanoTime - pool.a + 1L;
                Iterator it = ((ConcurrentLinkedQueue) pool.d).iterator();
                it.getClass();
                long oldestTime = Long.MAX_VALUE;
                int idleCount = 0;
                u04 candidate = null;
                u04 oldest = null;
                int busyCount = 0;
                while (it.hasNext()) {
                    u04 item = (u04) it.next();
                    item.getClass();
                    synchronized (item) {
                        // Under the item's lock, a positive pool.a result counts the item as busy.
                        // Otherwise the item is idle and may become the candidate (lowest q under
                        // a bound that tightens each time) or the oldest.
                        if (pool.a(item, nanoTime) > 0) {
                            busyCount++;
                        } else {
                            long time = item.q;
                            if (time < threshold) {
                                candidate = item;
                                threshold = time;
                            }
                            idleCount++;
                            if (time < oldestTime) {
                                oldest = item;
                                oldestTime = time;
                            }
                        }
                    }
                }
                if (candidate == null) {
                    // With no item past the bound, more than five idle items still force the
                    // oldest one out.
                    if (idleCount > 5) {
                        threshold = oldestTime;
                        candidate = oldest;
                    } else {
                        candidate = null;
                        threshold = -1L;
                    }
                }
                if (candidate != null) {
                    synchronized (candidate) {
                        // Rechecked under the lock because the scan released it. If p gained
                        // entries or q changed, nothing is removed and 0 is returned.
                        if (!candidate.p.isEmpty() || candidate.q != threshold) {
                            return 0L;
                        }
                        candidate.j = true;
                        ((ConcurrentLinkedQueue) pool.d).remove(candidate);
                    }
                    p86.c(candidate.e);
                    if (((ConcurrentLinkedQueue) pool.d).isEmpty()) {
                        ((qi5) pool.b).a();
                    }
                    return 0L;
                } else if (oldest != null) {
                    // Nanoseconds until the oldest idle item reaches the bound; for example,
                    // oldestTime 900, pool.a 300 and nanoTime 1000 give 200.
                    return (oldestTime + pool.a) - nanoTime;
                } else if (busyCount > 0) {
                    return pool.a;
                }
                return -1L;
            default:
                c14 connection = (c14) this.owner;
                try {
                    // lets the IOException thrown by g() be caught below
                    if (false) {
                        throw (IOException) null;
                    }
                    if (connection.g()) {
                        return 0L;
                    }
                } catch (IOException e) {
                    c14.c(connection, e, null, 2);
                }
                return -1L;
        }
    }
}
