/*
 * A context element added to a dispatch that need not happen: a dispatcher that then runs
 * nothing sets undispatched, so the caller knows to run the work in place.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class UndispatchedMarker extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<UndispatchedMarker> KEY = new CoroutineContext.Key<UndispatchedMarker>() {
    };

    public boolean undispatched;

    public UndispatchedMarker(CoroutineContext.Key<UndispatchedMarker> key) {
        super(key);
    }
}
