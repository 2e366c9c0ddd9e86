/*
 * The operations ThreadContext folds a coroutine context with to find its thread-context elements
 * (kotlinx's ThreadContextElement): kind 6 counts them (starting from an Integer), kind 7 gives the
 * first one (starting from null), kind 8 makes each one update the thread and records it with the
 * value it returned in the ContextStack folded through.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadContextFold implements Function2<Object, CoroutineContext.Element, Object> {
    public final int kind;

    public ThreadContextFold(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object accumulated, CoroutineContext.Element element) {
        switch (kind) {
            case 6:
                return element instanceof ThreadContextElement ? ((Integer) accumulated) + 1 : accumulated;
            case 7:
                if (accumulated != null) {
                    return accumulated;
                }
                return element instanceof ThreadContextElement ? element : null;
            default:
                ContextStack stack = (ContextStack) accumulated;
                if (element instanceof ThreadContextElement) {
                    ThreadContextElement<Object> threadElement = (ThreadContextElement<Object>) element;
                    stack.append(threadElement, threadElement.updateThreadContext(stack.context));
                }
                return stack;
        }
    }
}
