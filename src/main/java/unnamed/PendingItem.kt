/*
 * An interaction a node reports to its Flow: PendingReplay when a pointer starts hovering over it,
 * PendingReplayRelease when that hover ends.
 */
package unnamed

interface PendingItem
