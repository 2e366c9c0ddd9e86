/*
 * The copy's coroutine context: Kotlin's CoroutineContext (an indexed set of elements by key), so
 * its elements are real context elements. The copy folds with the operation first.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ExecContext extends CoroutineContext {
    /** Folds the elements into initial with the operation, outermost element last. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    default Object fold(Function2 operation, Object initial) {
        return fold(initial, operation);
    }
}
