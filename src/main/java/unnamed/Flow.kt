/*
 * The stream a node reports its interactions to (a hover's PendingReplay and its
 * PendingReplayRelease): a kotlinx.coroutines MutableSharedFlow under the name the nodes give it
 * (an interface, so the Java files that name it see it too). emit suspends while collectors catch
 * up; tryEmit does not.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

interface Flow : MutableSharedFlow<Any?>
