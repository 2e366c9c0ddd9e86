/*
 * The copy's coroutine scope: kotlinx's CoroutineScope, whose context runs and bounds the
 * coroutines launched in it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface gj0 extends CoroutineScope {
}
