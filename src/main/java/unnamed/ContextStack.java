/*
 * The thread-context elements of one coroutine context, each beside the value its update of the
 * thread returned, in the order they were found (ThreadContextFold appends them). Restoring goes
 * through them from last to first.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ContextStack {
    public final CoroutineContext context;
    public final ThreadContextElement<Object>[] elements;
    public final Object[] values;
    private int size;

    @SuppressWarnings("unchecked")
    public ContextStack(int count, CoroutineContext context) {
        this.context = context;
        this.elements = new ThreadContextElement[count];
        this.values = new Object[count];
    }

    public void append(ThreadContextElement<Object> element, Object value) {
        values[size] = value;
        elements[size] = element;
        size++;
    }
}
