/*
 * A context element that holds one fixed key and hands lookup, removal and combination to
 * ContextUtils.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public ContextElement get(ContextKey contextKey) {
        return ContextUtils.getIfKeyMatches(this, contextKey);
    }

    @Override
    public final Object fold(SuspendFunction suspendFunction, Object obj) {
        // Applies the function once to the accumulator and this element, since this element is the
        // only entry folded.
        return suspendFunction.invoke(obj, this);
    }

    @Override
    public CoroutineContext minusKey(ContextKey contextKey) {
        return ContextUtils.minusKey(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return ContextUtils.plus(this, coroutineContext);
    }
}
