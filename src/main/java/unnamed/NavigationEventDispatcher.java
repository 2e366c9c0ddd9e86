/*
 * The dispatcher of navigation events that NavigationDispatchers holds beside the back-press
 * dispatcher: handlers holds the navigation-event handlers registered with it, in the order they
 * were added (x adds one, remove takes one off).
 */
package unnamed;

import java.util.ArrayList;

public final class NavigationEventDispatcher {
    public final ArrayList handlers = new ArrayList();

    /** Registers handler with dispatcher; a handler already registered is not added twice. */
    public static void x(NavigationEventDispatcher dispatcher, Object handler) {
        if (!dispatcher.handlers.contains(handler)) {
            dispatcher.handlers.add(handler);
        }
    }

    /** Takes handler off; false when it was not registered. */
    public boolean remove(Object handler) {
        return this.handlers.remove(handler);
    }
}
