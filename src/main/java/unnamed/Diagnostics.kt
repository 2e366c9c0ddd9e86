/*
 * The record of the last answer-provider check, kept for the person to read or share: the app
 * build it ran on, which check it was (source: "local_setup" or "provider_test"), how it ended
 * (outcome, e.g. "key_missing" or "answer_received"), how long it took and how many message bytes
 * it sent (0 when nothing was sent).
 */
package unnamed

data class Diagnostics(
    @JvmField val buildVersion: String,
    @JvmField val source: String,
    @JvmField val outcome: String,
    @JvmField val durationMs: Long,
    @JvmField val messageBytes: Int = 0,
)
