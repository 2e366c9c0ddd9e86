/*
 * A coroutine context element of the copy under its short name (the DataStore copy's update guard,
 * UpdateGuardElement, is one): D looks an element up by key, H folds, P takes the element under a
 * key out and u adds a context. Kotlin's get, fold, minusKey and plus hand over to them; a key that
 * is no wi0 is never this element's, and a context that is no xi0 is added as Kotlin adds it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface vi0 extends ExecContextElement, xi0 {
    vi0 D(wi0 key);

    Object H(ph1 operation, Object initial);

    xi0 P(wi0 key);

    xi0 u(xi0 context);

    @Override
    wi0 getKey();

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key instanceof wi0 ? (E) D((wi0) key) : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) H((acc, element) -> operation.invoke((R) acc, (CoroutineContext.Element) element), initial);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof wi0 ? P((wi0) key) : this;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return context instanceof xi0 ? u((xi0) context) : CoroutineContext.DefaultImpls.plus(this, context);
    }
}
