/*
 * The copy's dispatcher type: a kotlinx CoroutineDispatcher, so a copy's dispatcher can go into any
 * coroutine context.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DispatcherBase extends CoroutineDispatcher {
}
