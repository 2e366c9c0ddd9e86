/* One entry's neighbours in a LinkedSet: the entry before it and the one after (EndMarker at either end). */
package unnamed

class LinkNode(@JvmField val previous: Any?, @JvmField val next: Any?)
