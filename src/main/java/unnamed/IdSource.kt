/*
 * A set of ids as IdBitsEmitter reads it: explicit ids, plus one bit per id in two 64-bit words
 * counted from base (lowBits for base..base+63, upperBits for base+64..base+127).
 */
package unnamed

class IdSource(
    val ids: List<Long>?,
    val lowBits: Long,
    val upperBits: Long,
    val base: Long,
)
