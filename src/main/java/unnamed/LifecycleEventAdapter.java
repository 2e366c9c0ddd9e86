/*
 * Adapts lifecycle events to one of four behaviours chosen by the int kind fixed at construction,
 * with target and extra holding whatever that behaviour needs. onStateChanged switches on kind and
 * casts both fields without checks. Kind 0 forwards start, resume and stop to a callbacks object
 * and then passes every event on to an optional next sink. Kind 1 restores saved state once on the
 * first ON_START. Kind 2 ties a back-handler controller to started/stopped and disposes it on
 * destroy. Any other kind dispatches through handler lists that the shared ObserverInfoCache holds
 * for the listener's class.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements ReadingSink
{
    public final int kind;
    public final Object target;
    public final Object extra;


    /**
     * Generic constructor: the caller must pair kind with target and extra of the types
     * onStateChanged casts them to for that kind, or the first event fails with
     * ClassCastException.
     */
    public LifecycleEventAdapter(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 2: extra is the registry this adapter removes itself from on ON_DESTROY, so the
     * registry passed here should be the one it is observing.
     */
    public LifecycleEventAdapter(BackHandlerController target, BackDispatcher handler, LifecycleRegistry extra) {
        this.kind = 2;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 3 (dispatched by the default branch): callback info is looked up by the listener's
     * runtime class in the shared cache, and cache.createInfo builds it on a miss.
     */
    public LifecycleEventAdapter(ReadingListener target) {
        this.kind = 3;
        this.target = target;
        ObserverInfoCache cache = ObserverInfoCache.INSTANCE;
        Class targetClass = target.getClass();
        ObserverCallbackInfo info = (ObserverCallbackInfo) cache.callbackMap.get(targetClass);
        this.extra = info == null ? cache.createInfo(targetClass, null) : info;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        // Cases 0, 1 and 2 are explicit; every other kind, including 3, takes the reflective
        // handler path at the bottom.
        switch (this.kind) {
            case 0:
                LifecycleCallbacks observer = (LifecycleCallbacks) this.target;
                switch (event) {
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_DESTROY:
                        // These events call nothing on the observer but still break out to the
                        // forwarding step below, so the next sink sees every event except ON_ANY.
                        break;
                    case ON_START:
                        observer.onStart(source);
                        break;
                    case ON_RESUME:
                        observer.onResume(source);
                        break;
                    case ON_STOP:
                        observer.onStop(source);
                        break;
                    case ON_ANY:
                        // ON_ANY is a wildcard for registering handlers and is rejected as an
                        // incoming event; the return keeps it from being forwarded.
                        ThrowHelper.throwIllegalArgumentMessage("ON_ANY must not been send by anybody");
                        return;
                    default:
                        ErrorReporter.report();
                        return;
                }
                // The chained sink is optional; a null extra simply ends the dispatch after the
                // observer call.
                ReadingSink next = (ReadingSink) this.extra;
                if (next != null) {
                    next.onStateChanged(source, event);
                    return;
                }
                return;
            case 1:
                if (event == LifecycleEvent.ON_START) {
                    LifecycleRegistry registry = (LifecycleRegistry) this.target;
                    // Unregistering before restoring makes this a one-shot action: a later
                    // ON_START after a restart never restores again.
                    registry.removeObserver(this);
                    StateRestorer runner = (StateRestorer) this.extra;
                    runner.restoreState();
                    return;
                }
                return;
            case 2:
                BackHandlerController controller = (BackHandlerController) this.target;
                switch (event) {
                    case ON_START:
                        controller.setActive(true);
                        return;
                    case ON_STOP:
                        controller.setActive(false);
                        return;
                    case ON_DESTROY:
                        controller.dispose();
                        // The controller is disposed first and then the adapter unregisters
                        // itself, so no event after ON_DESTROY reaches a disposed controller.
                        LifecycleRegistry registry = (LifecycleRegistry) this.extra;
                        registry.removeObserver(this);
                        return;
                    default:
                        return;
                }
            default:
                ObserverCallbackInfo info = (ObserverCallbackInfo) this.extra;
                ReadingListener listener = (ReadingListener) this.target;
                // Handlers registered for the exact event run first, then those registered for
                // ON_ANY, both with the real event; a missing list comes back as null from the map
                // and is passed to dispatchEvent as is.
                HashMap eventToHandlers = info.handlers;
                List eventHandlers = (List) eventToHandlers.get(event);
                ObserverCallbackInfo.dispatchEvent(eventHandlers, source, event, listener);
                List anyHandlers = (List) eventToHandlers.get(LifecycleEvent.ON_ANY);
                ObserverCallbackInfo.dispatchEvent(anyHandlers, source, event, listener);
        }
    }
}
