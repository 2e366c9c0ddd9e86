/*
 * Sets up a watch-dictation capture in shared repository state (new record id, active entity, a
 * pending dictation, recording mode, a prompt), then awaits the session under that record's key
 * before the timed retry.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

class WatchDictationJob(private val repository: AppService, completion: Continuation? = null) : ActionCoroutine(completion) {
    // As an action of AppService.launchAction: invoke with its settings and start time.
    override fun fresh(completion: Continuation?): ActionCoroutine = WatchDictationJob(repository, completion)

    override suspend fun run(snapshot: CaptureSnapshot, startedAt: Long) = invoke(snapshot, startedAt)

    /**
     * Opens a watch-dictation session for [request], then waits up
     * to 75 seconds for the watch to deliver a transcript.
     */
    suspend fun invoke(request: CaptureSnapshot, deadline: Long) {
        val recordId = repository.nextRecordId().also { repository.lastRecordId = it }
        val entity = repository.entityFor(request)
        val id = entity.id
        repository.activeEntityId = id
        repository.pendingDictations.add(ChatMessage(id, recordId))
        repository.mode = "recording"
        repository.showMessage("Waiting for watch dictation. Confirm the transcript on the watch if enabled.")
        val session = repository.awaitDictation(entity).also { repository.session = it }
        session.await(AppService.recordKey("record", recordId, request))
        // A null result, such as the one a timeout gives, becomes an error rather than a silent
        // return.
        withTimeoutOrNull(75_000L, RetryJob(repository, deadline, null, 0))
            ?: error("Watch dictation timed out. Try again from the phone.")
    }
}
