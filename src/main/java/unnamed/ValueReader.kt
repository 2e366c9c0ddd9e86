/*
 * A value read afresh on every call: a clock's time or a switch's current setting.
 */
package unnamed

fun interface ValueReader<T> {
    fun read(): T
}
