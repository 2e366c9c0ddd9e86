/*
 * The start of a pointer hover over a node. Each hover is its own instance: the
 * PendingReplayRelease that ends it names this instance.
 */
package unnamed

class PendingReplay : PendingItem
