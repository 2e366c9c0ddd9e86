/*
 * Reacts to events passed to g by their ordinal. Ordinal 1 stores the callback's result for source
 * in holder.k. Ordinal 4 calls a() on the stored lq, if there is one, and clears holder.k. Every
 * other ordinal is ignored.
 */
package unnamed;

public final class StateEffectHandler implements eq2 {
    public final mq2 source;
    public final e34 holder;
    public final mh1 callback;

    public StateEffectHandler(mq2 source, e34 holder, mh1 callback) {
        this.source = source;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void g(gq2 owner, LifecycleEvent event) {
        int ordinal = event.ordinal();
        e34 holder = this.holder;
        switch (ordinal) {
            case 1:
                holder.k = callback.G(this.source);
                return;
            case 4: {
                lq handle = (lq) holder.k;
                if (handle != null) {
                    handle.a();
                }
                // Because the field is cleared after the handle is used, a second ordinal-4 event
                // finds null and does nothing.
                holder.k = null;
                return;
            }
            default:
                return;
        }
    }
}
