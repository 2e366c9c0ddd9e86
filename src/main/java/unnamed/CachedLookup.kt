/*
 * One cached lookup: the record a lookup request produced, kept under the request's key until
 * expiresAt. Stored as JSON ("SignalLookupCache") through SignalLookupCacheSerializer, whose
 * decoding constructor takes the mask of fields seen and requires all three.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

data class CachedLookup(
    @JvmField val requestKey: String,
    @JvmField val record: CellRecord,
    @JvmField val expiresAt: Long,
) {
    /** Decoding constructor: bit 1 requestKey, 2 record, 4 expiresAt; a missing one fails. */
    constructor(seen: Int, requestKey: String?, record: CellRecord?, expiresAt: Long) :
        this(requireSeen(seen, requestKey), record!!, expiresAt)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun serializer(): KSerializer<CachedLookup> = SignalLookupCacheSerializer.INSTANCE as KSerializer<CachedLookup>

        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        private fun requireSeen(seen: Int, requestKey: String?): String {
            if (seen and 7 != 7) throwMissingFieldException(seen, 7, SignalLookupCacheSerializer.INSTANCE.descriptor)
            return requestKey!!
        }
    }
}
