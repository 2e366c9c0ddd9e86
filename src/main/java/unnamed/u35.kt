/*
 * Something that can tell its current state on demand: c reads it afresh each time it is called.
 */
package unnamed

fun interface u35 {
    fun c(): Any?
}
