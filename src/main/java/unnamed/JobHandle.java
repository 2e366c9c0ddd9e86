/*
 * The job a scope is built around (JobFactory.create): a copy's job (t62) and so a real kotlinx
 * Job that coroutines launched in the scope attach to as their parent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public interface JobHandle extends t62 {
    /**
     * Calls the handler once the job has completed, with its failure or cancellation cause (null
     * when it completed normally); at once when it already has.
     */
    default DisposableHandle onCompletion(Function1<? super Throwable, Unit> handler) {
        return invokeOnCompletion(handler);
    }
}
