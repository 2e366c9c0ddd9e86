/*
 * An immutable set that keeps insertion order (the running recompose loops): first and last
 * entries, and each entry's neighbours in links; a change makes a new set.
 */
package unnamed

class LinkedSet(@JvmField val first: Any?, @JvmField val last: Any?, @JvmField val links: Map<Any?, LinkNode>) {
    fun isEmpty(): Boolean = links.isEmpty()
}
