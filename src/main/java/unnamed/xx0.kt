/*
 * The copy's disposable handle: a real kotlinx DisposableHandle, so dispose unregisters what it was
 * handed for.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

interface xx0 : DisposableHandle
