/*
 * What JsonStreamEncoder's settling role hands an amount to: once finished it takes nothing;
 * otherwise consume takes its part of the available amount and returns the part it took.
 */
package unnamed

interface SettleTarget {
    val finished: Boolean

    suspend fun consume(available: PackedValue): PackedValue
}
