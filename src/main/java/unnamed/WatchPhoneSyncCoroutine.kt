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
