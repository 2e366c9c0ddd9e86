/*
 * The copy's flow under the name ui1 gives it: a kotlinx Flow of any values, collected the
 * kotlinx way.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface kc1 : Flow<Any?>
