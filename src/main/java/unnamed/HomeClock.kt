/*
 * The time source HomeRequestHandler ages its entries and cancellations by: now() is the current
 * time in milliseconds.
 */
package unnamed

fun interface HomeClock {
    fun now(): Long
}
