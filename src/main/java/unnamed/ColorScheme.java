/*
 * The key of a coroutine context's dispatcher (kotlin's ContinuationInterceptor.Key), under the
 * name the copied coroutine code reads it by: the element found under KEY is the context's
 * dispatcher, such as an EventLoop.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

public final class ColorScheme {
    public static final ContinuationInterceptor.Key KEY = ContinuationInterceptor.Key;

    private ColorScheme() {
    }
}
