/*
 * The copy's continuation frame of a suspend function: the Kotlin runtime's ContinuationImpl, so
 * a frame is intercepted and resumed like a compiled one. Subclasses keep their locals and label
 * in fields, and their invokeSuspend re-enters the suspend function with the frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation extends ContinuationImpl implements Continuation {
    /** completion: the caller's continuation, resumed when the suspend function returns. */
    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
