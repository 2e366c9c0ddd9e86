/*
 * Both functions hand a draft to submitDraft with a null last argument. The watch-phone variant
 * first copies the payload with its origin set to watch-phone.
 */
package unnamed

suspend fun LocationViewModel.syncDraft(
    payload: DraftPayload,
    snapshot: CaptureSnapshot,
    timestampMillis: Long
) {
    submitDraft(payload, snapshot, timestampMillis, null)
}

suspend fun LocationViewModel.syncWatchPhoneDraft(
    payload: DraftPayload,
    snapshot: CaptureSnapshot,
    timestampMillis: Long
) {
    val location = payload.copy(origin = "watch-phone")
    submitDraft(location, snapshot, timestampMillis, null)
}

/**
 * Sending a reviewed question as an action of AppService.launchAction: kind 1 sends a draft the
 * watch asked for (syncWatchPhoneDraft), any other kind the phone's own (syncDraft), with the
 * settings the action started with and its start time. The owner is the application's view model,
 * a LocationViewModel.
 */
class WatchPhoneSyncCoroutine(
    @JvmField val kind: Int,
    @JvmField val payload: DraftPayload,
    @JvmField val owner: AppService,
    completion: Continuation?,
) : ActionCoroutine(completion) {
    override fun fresh(completion: Continuation?): ActionCoroutine = WatchPhoneSyncCoroutine(kind, payload, owner, completion)

    override suspend fun run(snapshot: CaptureSnapshot, startedAt: Long) {
        val viewModel = owner as LocationViewModel
        if (kind == 1) viewModel.syncWatchPhoneDraft(payload, snapshot, startedAt) else viewModel.syncDraft(payload, snapshot, startedAt)
    }
}
