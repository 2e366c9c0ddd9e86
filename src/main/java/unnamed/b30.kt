/*
 * The copy's receive side of a channel: iterator walks the elements as they arrive.
 */
package unnamed

interface b30 {
    fun iterator(): ov
}
