/*
 * A component gaining focus: the interaction that lasts until the focus leaves it.
 */
package unnamed

class TimeoutSpec : PendingItem
