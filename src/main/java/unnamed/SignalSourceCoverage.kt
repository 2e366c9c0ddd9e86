/*
 * How much of one source's evidence a record carries: of `observed` items, `retained` were kept
 * and `omitted` were left out; attempted says whether the source was tried at all, status whether
 * its evidence is "available" or only "partial". Java builds changed copies through the positional
 * helper `a`; SignalSourceCoverageSerializer's decoding constructor takes the mask of fields seen.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException

data class SignalSourceCoverage(
    @JvmField val key: String,
    @JvmField val observed: Int,
    @JvmField val retained: Int,
    @JvmField val omitted: Int,
    @JvmField val attempted: Boolean = true,
    @JvmField val status: String = "available",
) {
    /**
     * Decoding constructor: bits 1 key, 2 observed, 4 retained and 8 omitted are required; without
     * bit 16 attempted is true and without bit 32 status is "available".
     */
    constructor(seen: Int, key: String?, observed: Int, retained: Int, omitted: Int, attempted: Boolean, status: String?) : this(
        if (seen and 15 == 15) key!! else throw SerializationException("SignalSourceCoverage needs key, observed, retained and omitted"),
        observed,
        retained,
        omitted,
        if (seen and 16 != 0) attempted else true,
        if (seen and 32 != 0) status!! else "available",
    )

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun serializer(): KSerializer<SignalSourceCoverage> = SignalSourceCoverageSerializer.INSTANCE as KSerializer<SignalSourceCoverage>

        /**
         * Copies [source]: a field whose bit is set in [keepMask] keeps its value; a clear bit
         * takes the argument (observed bit 1, omitted bit 3, status bit 5) or, for a field with no
         * argument, its default (retained bit 2 gives 0, attempted bit 4 gives true). Bit 0 is
         * key, always kept.
         */
        @JvmStatic
        fun a(source: SignalSourceCoverage, observed: Int, omitted: Int, status: String, keepMask: Int) = SignalSourceCoverage(
            source.key,
            if (keepMask and 2 != 0) source.observed else observed,
            if (keepMask and 4 != 0) source.retained else 0,
            if (keepMask and 8 != 0) source.omitted else omitted,
            if (keepMask and 16 != 0) source.attempted else true,
            if (keepMask and 32 != 0) source.status else status,
        )
    }
}
