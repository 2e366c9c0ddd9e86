/*
 * One piece of evidence a record or memory carries: a reading (or a name, identifier or coverage
 * note) under a source key, as seen by an origin at a time, with its value text, optional unit,
 * number, counts and free attributes. recordId is set when the tag is bound to a saved record
 * ("<recordId>:<index>"). Java reads the fields directly; its serializer is EvidenceTagSerializer.
 */
package unnamed

import kotlinx.serialization.KSerializer

data class EvidenceTag(
    @JvmField val source: String,
    @JvmField val origin: String,
    @JvmField val value: String,
    @JvmField val unit: String? = null,
    @JvmField val collectedAt: Long = 0L,
    @JvmField val observedAt: Long? = null,
    @JvmField val status: String? = null,
    @JvmField val label: String? = null,
    @JvmField val detail: String? = null,
    @JvmField val fromTime: Long? = null,
    @JvmField val toTime: Long? = null,
    @JvmField val name: String? = null,
    @JvmField val category: String? = null,
    @JvmField val numericValue: Double? = null,
    @JvmField val kind: String? = null,
    @JvmField val sampleCount: Int? = null,
    @JvmField val accuracy: Int? = null,
    @JvmField val attributes: Map<String, String> = emptyMap(),
    @JvmField val metric: String? = null,
    @JvmField val recordId: String? = null,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<EvidenceTag> = EvidenceTagSerializer
    }
}
