/*
 * Dispatch helpers of the coroutines copy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DispatchUtils {
    private DispatchUtils() {
    }

    /**
     * Forwards the question to the dispatcher's own isDispatchNeeded for this context and returns
     * its answer unchanged.
     */
    public static boolean isDispatchNeeded(CoroutineDispatcher dispatcher, CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }
}
