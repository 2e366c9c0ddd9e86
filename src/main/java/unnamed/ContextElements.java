/*
 * The main-thread context elements the activities' scopes are built with: kotlinx's main
 * dispatcher (Dispatchers.Main, the Android main looper) as dispatcher, and its immediate form,
 * which runs a block at once when already on the main thread, as element.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ContextElements {
    public static final ContextElements instance = new ContextElements(Dispatchers.getMain());

    public final MainCoroutineDispatcher dispatcher;
    public final MainCoroutineDispatcher element;

    private ContextElements(MainCoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.element = dispatcher.getImmediate();
    }
}
