/*
 * The lifecycle observers one result key has added to a lifecycle, kept so that unregistering the
 * key can take them all off again.
 */
package unnamed;

import java.util.ArrayList;

public final class LifecycleObserverGroup {
    public final LifecycleRegistry lifecycle;
    public final ArrayList<ReadingSink> observers = new ArrayList<>();

    public LifecycleObserverGroup(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void clearObservers() {
        for (ReadingSink observer : this.observers) {
            this.lifecycle.removeObserver(observer);
        }
        this.observers.clear();
    }
}
