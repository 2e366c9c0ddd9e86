/*
 * The stream a node reports its interactions to (a hover's PendingReplay and its
 * PendingReplayRelease): a kotlinx.coroutines MutableSharedFlow, whose emit suspends while
 * collectors catch up and whose tryEmit does not.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

typealias Flow = MutableSharedFlow<Any?>
