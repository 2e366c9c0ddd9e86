/*
 * Makes the session the host's active one, then starts a capture with prompt text and flags chosen
 * by mode.
 */
package unnamed

/**
 * Runs context capture for the active ask session.
 */
class ContextCaptureRequest(
        private val host: AppService,
        private val session: AskSession,
        private val mode: String,
        private val fallbackText: String,
        private val limit: Int?,
        private val cacheKey: String,
) : suspend (CaptureSnapshot, Long) -> Unit {

    override suspend operator fun invoke(
            snapshot: CaptureSnapshot,
            timeoutMillis: Long,
    ) {
        this.host.askSession = this.session

        // Only the exact strings capture and survey get fixed prompts. Any other mode uses
        // fallbackText.
        val inputMeta =
            if (this.mode == "capture") {
                "Capture current context"
            } else if (this.mode == "survey") {
                "Summarize my current context."
            } else {
                this.fallbackText
            }
        // previous is true for both capture and survey, but message is true only for capture. Both
        // go to startCapture with limit and cacheKey passed through unchanged.
        val previous = listOf("survey", "capture").contains(
                this.mode,
            )
        val message = this.mode == "capture"

        this.host.captureContext(inputMeta, snapshot, timeoutMillis, previous, this.limit, this.cacheKey, message)
    }
}
