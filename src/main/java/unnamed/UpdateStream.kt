/*
 * The stream of changes a KeyedItemStore offers through updates(): a kotlinx.coroutines Flow of
 * the changed values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface UpdateStream : Flow<Any?>
