/*
 * The copy's disposable handle: kotlinx's DisposableHandle (dispose releases what the handle
 * holds), so a copy's handle can be given wherever kotlinx takes one.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface Disposable2 extends DisposableHandle {
}
