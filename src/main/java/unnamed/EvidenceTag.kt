/*
 * One piece of evidence a record or memory carries: a reading (or a name, identifier or coverage
 * note) of one kind of signal ("wifi", "bluetooth.names", "location.radio"), as seen by an origin
 * at a time, with its value text, optional unit, number or boolean, counts and free attributes;
 * name says what was measured ("rssi", "coverage", "magnitude.mean"). recordId is set when the tag
 * is bound to a saved record ("<recordId>:<index>"). Java reads the fields directly; its
 * serializer is EvidenceTagSerializer.
 */
package unnamed

import kotlinx.serialization.KSerializer

data class EvidenceTag(
    @JvmField val kind: String,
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
    @JvmField val title: String? = null,
    @JvmField val category: String? = null,
    @JvmField val numericValue: Double? = null,
    @JvmField val name: String? = null,
    @JvmField val sampleCount: Int? = null,
    @JvmField val accuracy: Int? = null,
    @JvmField val attributes: Map<String, String> = emptyMap(),
    @JvmField val period: String? = null,
    @JvmField val reportingDate: String? = null,
    @JvmField val booleanValue: Boolean? = null,
    @JvmField val recordId: String? = null,
) {
    /** The piece's one-line text, as a memory's detail lists it: its kind, name, label and value with unit. */
    @JvmField val summary: String = listOf(kind, name, label, value, unit).filterNot { it.isNullOrEmpty() }.joinToString(" ")

    companion object : EvidenceTagCompanion {
        @JvmStatic
        override fun serializer(): KSerializer<EvidenceTag> = EvidenceTagSerializer
    }
}

/** The type Java callers give EvidenceTag's companion when they hold it for its serializer. */
interface EvidenceTagCompanion {
    fun serializer(): KSerializer<EvidenceTag>
}
