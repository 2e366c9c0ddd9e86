/*
 * The start of a press on a component, at position (an offset packed as SizeValues packs it).
 */
package unnamed

class SpringStart(@JvmField val position: Long) : PendingItem
