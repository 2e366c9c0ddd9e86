/*
 * What a disposable effect runs when it leaves the composition. Kind 0, a lifecycle start effect
 * (a lifecycle owner, the observer it added and the cell holding what start returned): removes the
 * observer and runs that stop-or-dispose step if start ran. Kind 1, one key of a saveable-state
 * holder (the holder, the key, the key's registry): unregisters the key and keeps what its registry
 * saved for when the key comes back (nothing, when it saved nothing).
 */
package unnamed;

import java.util.Map;

public final class cq2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public cq2(Object first, Object second, Object third, int kind) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((gq2) a).g().removeObserver((ReadingSink) b);
            e34 holder = (e34) c;
            lq result = (lq) holder.k;
            if (result != null) {
                result.a();
            }
            holder.k = null;
            return;
        }
        lb4 stateHolder = (lb4) a;
        qb4 registry = (qb4) c;
        if (stateHolder.l.remove(b) == registry) {
            Map saved = registry.entries();
            if (saved.isEmpty()) {
                stateHolder.k.remove(b);
            } else {
                stateHolder.k.put(b, saved);
            }
        }
    }
}
