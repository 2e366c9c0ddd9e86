/*
 * The scope tied to no job under the name the blocking bridge uses: kotlinx's GlobalScope, so a
 * coroutine launched in it is cancelled by nothing but itself and its own context.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class DetachedScope {
    public static final CoroutineScope INSTANCE = GlobalScope.INSTANCE;

    private DetachedScope() {
    }
}
