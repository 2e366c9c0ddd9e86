/*
 * at6 implementation that performs every compare-and-set and swap while holding the lock of the
 * target object. f, g and j replace a field only when it still holds the expected reference,
 * compared by identity, and report whether they did. h and i swap a field for the sentinel q27.c
 * or j27.d and return the previous value. d and e write node fields without locking.
 */
package unnamed;

public final class o27 extends at6 {
    @Override
    public final void d(q27 node, Thread thread) {
        node.a = thread;
    }

    @Override
    public final void e(q27 node, q27 next) {
        node.b = next;
    }

    @Override
    public final boolean f(r27 sync, q27 expect, q27 update) {
        synchronized (sync) {
            if (sync.m != expect) {
                return false;
            }
            sync.m = update;
            return true;
        }
    }

    @Override
    public final boolean g(m27 holder, j27 expect, j27 update) {
        synchronized (holder) {
            if (holder.l != expect) {
                return false;
            }
            holder.l = update;
            return true;
        }
    }

    @Override
    public final q27 h(m27 holder) {
        q27 next;
        q27 waiters = q27.c;
        synchronized (holder) {
            next = holder.m;
            // Skips the write when the sentinel is already present, in which case the caller gets
            // the sentinel back.
            if (next != waiters) {
                holder.m = waiters;
            }
        }
        return next;
    }

    @Override
    public final j27 i(m27 holder) {
        j27 next;
        j27 listeners = j27.d;
        synchronized (holder) {
            next = holder.l;
            if (next != listeners) {
                holder.l = listeners;
            }
        }
        return next;
    }

    @Override
    public final boolean j(r27 sync, Object expect, Object update) {
        synchronized (sync) {
            if (sync.k != expect) {
                return false;
            }
            sync.k = update;
            return true;
        }
    }
}
