/*
 * A running subscription that dispose ends: a kotlinx DisposableHandle under the copy's name.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface Subscription extends DisposableHandle {
}
