/*
 * The copy's coroutine context key: kotlin's CoroutineContext.Key, by which an element is found in
 * a coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface wi0<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
