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
    /**
     * EvidenceSelector's form: a question drafted from an evidence selection, going out with
     * settings (base scoped to the selection) in a new thread under title, with the review's
     * messages; like a wrist question, its review holds for ten minutes.
     */
    constructor(settings: CaptureSnapshot, base: CaptureSnapshot, title: String, records: List<CellRecord>, kind: DraftKind,
        review: QuestionReview, selection: EvidenceSelection) :
        this(settings, "", title, 0, review.chatMessages, Validity(System.currentTimeMillis() + 10 * 60_000L))

    /**
     * chatPromptCoroutine's form: a question of the thread threadId going out with settings and the
     * review's messages; the records and memories it exposes are counted in the review. Its review
     * holds for ten minutes.
     */
    constructor(settings: CaptureSnapshot, scope: CaptureSnapshot, threadId: String, records: List<CellRecord>,
        memories: List<SignalMemory>, review: QuestionReview) :
        this(settings, threadId, review.summary, 0, review.chatMessages, Validity(System.currentTimeMillis() + 10 * 60_000L)) {
        this.review = review
    }

    /** The review chatPromptCoroutine counted for this draft; null for the other forms. */
    @JvmField var review: QuestionReview? = null

    /** How long a review holds: after expiresAt (epoch milliseconds) the question must be reviewed again. */
    data class Validity(@JvmField val expiresAt: Long)
}
