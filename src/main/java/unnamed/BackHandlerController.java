/*
 * The back handler of a composed screen for its activity's back dispatcher (the copy's
 * OnBackPressedCallback): while active (its activity started, LifecycleEventAdapter kind 2) it is
 * registered with the dispatcher, and the activity's back press goes to the innermost enabled
 * back handler of the content (BackHandlers) through handleBack, which tells whether one took it.
 * dispose, on destroy, takes it off for good.
 */
package unnamed;

public final class BackHandlerController {
    public final OwnerView owner;
    public final BackDispatcher dispatcher;
    public boolean active;
    public boolean disposed;

    public BackHandlerController(OwnerView owner, BackDispatcher dispatcher) {
        this.owner = owner;
        this.dispatcher = dispatcher;
    }

    public void setActive(boolean active) {
        if (disposed) {
            return;
        }
        this.active = active;
        if (active) {
            NavigationEventDispatcher.x(dispatcher.a().c, this);
        } else {
            dispatcher.a().c.remove(this);
        }
    }

    public void dispose() {
        setActive(false);
        disposed = true;
    }

    /** Runs the innermost enabled back handler of the content; false when none is enabled. */
    public boolean handleBack() {
        for (int i = owner.backHandlers.size() - 1; i >= 0; i--) {
            BackHandlers.Entry entry = owner.backHandlers.get(i);
            if (entry.enabled) {
                ComposableLambdas.call0(entry.onBack);
                return true;
            }
        }
        return false;
    }
}
