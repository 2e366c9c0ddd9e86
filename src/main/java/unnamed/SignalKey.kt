/*
 * One observation session: what it collects (type, label), with which provider, model and variant
 * it analyses captures, how often, and its running counts, times and status. sampleCount counts saved
 * captures and saveCount every save; attemptCount and missedCount count collection attempts and
 * the ones that saved nothing. An observation session is sealed once it starts: its requiredKeys, the
 * sources it collects, stay fixed, and only its captures that read them all are compared
 * (CaptureComparison). Stored as JSON through SignalKeySerializer.
 */
package unnamed

import kotlinx.serialization.KSerializer

data class SignalKey(
    @JvmField val id: String,
    @JvmField val type: String,
    @JvmField val label: String = "",
    @JvmField val labelDetail: String = "",
    @JvmField val description: String = "",
    @JvmField val startedAt: Long,
    @JvmField val provider: String = "",
    @JvmField val model: String = "",
    @JvmField val variant: String? = null,
    @JvmField val analysisEnabled: Boolean = false,
    @JvmField val analysisInterval: Int = 1,
    @JvmField val statusMessage: String = "",
    @JvmField val savedAt: Long = 0L,
    @JvmField val evidenceUpdatedAt: Long = 0L,
    @JvmField val sampleCount: Int = 0,
    @JvmField val saveCount: Int = 0,
    @JvmField val attemptCount: Int = 0,
    @JvmField val missedCount: Int = 0,
    /** "running" while it collects, then "paused", "stopped" or "interrupted" (ActiveSessionCoroutine). */
    @JvmField val status: String = "running",
    @JvmField val requiredKeys: Set<String> = emptySet(),
    @JvmField val sealed: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<SignalKey> = SignalKeySerializer
    }
}
