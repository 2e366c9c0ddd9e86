/*
 * The review of a question drafted from saved evidence, as EvidenceSelector counts it: a ReviewToken
 * with its summary, the messages as they will be sent (role and text, chatMessages; the token keeps
 * their texts) and the counts of what was included and left out, with the earlier turns of the
 * conversation replayed (none for a selection's draft). It names no provider, homes or
 * expiry: the draft it goes with carries its settings and its own validity.
 */
package unnamed

class QuestionReview(
    summary: String,
    @JvmField val chatMessages: List<ChatMessage>,
    recordCount: Int,
    memoryCount: Int,
    recordsOmitted: Int,
    captureCount: Int,
    readingCount: Int,
    readingsOmitted: Int,
    earlierTurns: Int = 0,
) : ReviewToken("", "", "", summary, chatMessages.map { it.second.toString() }, recordCount, memoryCount, recordsOmitted,
    captureCount, readingCount, readingsOmitted, earlierTurns, emptyList(), false, 0L)
