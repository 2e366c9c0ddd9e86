/*
 * Runs three wrist question steps for an AppService: a capture that sends a command and gathers
 * results, a review that prepares a question draft and sends it to the watch or shows it on the
 * phone, and a revision that prepares an edited draft again. All three share owner state: the
 * active capture token, the capture fields and the drafts map. After suspending work each step
 * calls ensureCurrentCapture with its token before replying or storing. The capture always
 * completes its reply target, either with the collected items or with an empty list.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun WristQuestionCoroutine(
    owner: AppService,
    snapshot: CaptureSnapshot,
    session: AskSession,
    sources: Set<String>,
    replyTarget: ReplyTarget,
    token: Long,
) {
    // Claims the capture for this token; the finally block releases the claim only while it is
    // still held.
    owner.activeCaptureId = token
    try {
        owner.captureRequestId = owner.nextRequestId()
        owner.captureProfile = snapshot.profile
        owner.captureSession = session
        owner.captureSources = sources
        owner.captureState = "collecting"
        // A new list for each capture, so items from an earlier capture are never returned.
        owner.collectedItems = ArrayList()
        owner.clientSession = ReplyTarget.createDefaultSession()
        val request = AppService.buildCommand(
            "capture",
            owner.captureRequestId!!,
            snapshot.copy(enabledSignals = sources),
        )
        session.send(request)
        // Results are collected for at most 25 seconds.
        withTimeoutOrNull(25000L) { owner.awaitCaptureResults() }
        // Reached both when results arrive and when the limit passes, since withTimeoutOrNull
        // returns null on timeout instead of throwing.
        owner.ensureCurrentCapture(token)
        replyTarget.complete(owner.collectedItems.toList())
    } finally {
        // A newer capture that has replaced the token keeps its claim.
        if (owner.activeCaptureId == token) {
            owner.activeCaptureId = null
        }
        // Never leave the caller waiting, even on failure or cancellation.
        if (!replyTarget.isCompleted) {
            replyTarget.complete(emptyList<Any?>())
        }
    }
}

internal suspend fun ReviewQuestionCoroutine(
    owner: AppService,
    snapshot: CaptureSnapshot,
    token: Long,
    question: VoiceQuestion,
) {
    val endpoint = owner.endpointFor(snapshot)
    val session = owner.openSession(endpoint)
    owner.ensureCurrentCapture(token)
    val current = WristQuestions.state.current.value
    // The question was replaced while the session was being opened.
    if (current.id != question.id || current.text != question.text) {
        // A cancellation ends the coroutine as a cancelled job rather than as an error.
        throw CancellationException()
    }
    val draft = QuestionDraft(
        AppService.newId(),
        session,
        question.text,
        "none",
        "",
        snapshot,
        AppService.newId(),
        owner.now() + 120000L,
    )
    val prepared = owner.prepareDraft(draft).copy(stage = "wake")
    val review = prepared.review
    // Keeps the review's expiry in place of the two-minute default and stores the prepared result
    // with stage "wake".
    val reviewDraft = draft.copy(expiresAt = review.expiresAt, result = prepared)
    val draftId = reviewDraft.id
    owner.drafts[draftId] = reviewDraft
    val text = owner.formatReviewText(reviewDraft)
    // Too large for the watch: show it on the phone instead.
    if (text.toByteArray(Charsets.UTF_8).size > 900) {
        owner.presentDraft(reviewDraft)
        return
    }
    val message = buildJsonObject {
        put("kind", "question-review")
        put("request_id", owner.nextRequestId())
        put("mode", "review")
        put("draft_id", draftId)
        put("revision", reviewDraft.revision)
        put("review_id", review.reviewId)
        // Sent in seconds: 125000 ms becomes 125.
        put("expires_at", review.expiresAt / 1000L)
        put("text", text)
        put("home_mode", "none")
    }.toString()
    session.send(message)
    owner.showStatus("Review this isolated voice question on the watch. Home is off; your phone draft is unchanged.")
}

internal suspend fun ReviseDraftCoroutine(
    draft: QuestionDraft,
    owner: AppService,
    newText: String,
    snapshot: CaptureSnapshot,
    token: Long,
) {
    // Any change to the settings snapshot rejects the revision with an IllegalArgumentException.
    require(snapshot == draft.snapshot) { "Settings changed. Start the wrist question again." }
    val revision = draft.revision + 1
    val expiresAt = owner.now() + 120000L
    // The revision goes up by one (3 becomes 4), the expiry restarts at two minutes and the old
    // result is dropped before preparing again.
    val revised = draft.copy(text = newText, expiresAt = expiresAt, revision = revision, result = null)
    val prepared = owner.prepareDraft(revised)
    owner.ensureCurrentCapture(token)
    val updated = revised.copy(result = prepared)
    // Replaces the earlier draft under the same id.
    owner.drafts[draft.id] = updated
    owner.presentDraft(updated)
}
