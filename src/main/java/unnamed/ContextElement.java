/*
 * A coroutine context element as AbstractContextElement gives it: one of the copy's elements
 * (ExecContextElement) whose key is a ContextKey. It is looked up, removed and folded through the
 * copy's forms taking a ContextKey and a SuspendFunction; Kotlin's forms hand over to them, a key
 * that is no ContextKey never being this element's.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ContextElement extends ExecContextElement {
    /** This element when key is its key, else null. */
    ContextElement get(ContextKey key);

    /** The operation applied to initial and this element. */
    Object fold(SuspendFunction operation, Object initial);

    /** The context left when the element under key is taken out. */
    CoroutineContext minusKey(ContextKey key);

    @Override
    ContextKey getKey();

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key instanceof ContextKey ? (E) get((ContextKey) key) : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof ContextKey ? minusKey((ContextKey) key) : this;
    }
}
