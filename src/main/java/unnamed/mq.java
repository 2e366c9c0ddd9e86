/*
 * What a disposable effect of SwitchLambda runs when it leaves the composition, by kind. Kind 0,
 * back handling (the NavigationDispatchers and the pc0 registered): takes the navigation-event
 * handler off the navigation-event dispatcher, or, when the back-press dispatcher was used, the
 * back handler's entries off it. Kind 1, a member of a kz1 group: leaves the group, which turns
 * false when it is the last. Kind 2, a key of a ScopedStateCache: its slot is given up.
 */
package unnamed;

import java.util.List;

public final class mq implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public mq(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                NavigationDispatchers dispatchers = (NavigationDispatchers) this.a;
                pc0 navigation = (pc0) this.b;
                if (dispatchers.navigationDispatcher != null) {
                    dispatchers.navigationDispatcher.remove(navigation.b);
                    return;
                }
                List entries = navigation.a.a;
                for (Object entry : entries) {
                    dispatchers.backDispatcher.a().c.remove(entry);
                }
                entries.clear();
                return;
            }
            case 1: {
                kz1 group = (kz1) this.a;
                group.a.k(this.b);
                if (group.a.m == 0) {
                    group.b.setValue(Boolean.FALSE);
                }
                return;
            }
            default:
                ((ScopedStateCache) this.a).slots.remove(this.b);
        }
    }
}
