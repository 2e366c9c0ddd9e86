/*
 * A question prepared for sending and held for review: the settings it goes out with, its
 * conversation thread, the question text and the revision of the question it was made from, the
 * messages the answer provider gets (role, text), how long the review holds (validity) and where
 * it was asked (origin: the phone, the watch, or the watch through the phone).
 */
package unnamed

data class DraftPayload(
    @JvmField val settings: CaptureSnapshot,
    @JvmField val threadId: String,
    @JvmField val question: String,
    @JvmField val questionRevision: Int,
    @JvmField val messages: List<ChatMessage>,
    @JvmField val validity: Validity,
    @JvmField val origin: String = "phone",
) {
    /** How long a review holds: after expiresAt (epoch milliseconds) the question must be reviewed again. */
    data class Validity(@JvmField val expiresAt: Long)
}
