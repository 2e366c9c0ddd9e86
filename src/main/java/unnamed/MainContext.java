/*
 * The main-thread context under the name the copy's Kotlin suspend code uses: kotlinx's main
 * dispatcher (the Android main looper), the same as ContextElements' dispatcher.
 */
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainContext {
    public static final MainCoroutineDispatcher instance = ContextElements.instance.dispatcher;

    private MainContext() {
    }
}
