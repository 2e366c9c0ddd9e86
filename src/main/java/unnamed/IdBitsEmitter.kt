/*
 * Yields the explicit ids first, then base+index for each set lowBits bit, then base+64+index for
 * each set upperBits bit.
 */
package unnamed

fun IdSource.emitIds(): Sequence<Long> = sequence {
    ids?.forEach { id -> yield(id) }
    if (lowBits != 0L) for (index in 0..63) if ((lowBits and (1L shl index)) != 0L) yield(base + index)
    if (upperBits != 0L) for (index in 0..63) if ((upperBits and (1L shl index)) != 0L) yield(base + 64L + index)
}
