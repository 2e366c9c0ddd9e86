/*
 * The end of a pointer hover: names the PendingReplay that started it.
 */
package unnamed

class PendingReplayRelease(val enter: PendingReplay) : PendingItem
