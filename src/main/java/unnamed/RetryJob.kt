/*
 * The timed wait of a watch dictation, the block WatchDictationJob runs under its timeout: it waits
 * up to RETRY_MS for the transcript of the dictation (session, or the owner's current one when null),
 * and each time none came asks the watch again with the same record key (attempt counts the asks
 * so far). The transcript becomes the question draft (useTranscript) and is the result. However the
 * wait ends, also when the timeout cancels it, the dictation is ended (endDictation).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class RetryJob(
    private val owner: AppService,
    private val startedAt: Long,
    private val session: DictationSession?,
    private val attempt: Int,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val dictation = session ?: owner.session ?: error("No watch dictation is waiting.")
        var attempt = attempt
        try {
            while (true) {
                val text = withTimeoutOrNull(RETRY_MS) { dictation.transcript.await() }
                if (text != null) {
                    owner.useTranscript(text, startedAt)
                    return text
                }
                attempt++
                owner.log("dictation", "asked again", "attempt $attempt for ${dictation.key}")
                dictation.await(dictation.key)
            }
        } finally {
            owner.endDictation(dictation)
        }
    }

    private companion object {
        /** How long one ask waits for the transcript before the watch is asked again. */
        const val RETRY_MS = 25_000L
    }
}
