/*
 * Sends the context lookup the user reviewed (SignalState.lookupReview), as an action of the view
 * model (launchAction: it runs with the state busy): the review leaves the screen and the lookup's
 * target is handed to the view model's log with where it goes, as the record that it was sent.
 * ActionDispatcher kind 16 launches it only while a lookup waits for review.
 */
package unnamed

class LookupCoroutine(
    @JvmField val request: CaptureSource,
    @JvmField val owner: AppService,
    completion: Continuation?,
) : suspend (CaptureSnapshot, Long) -> Unit {
    override suspend fun invoke(snapshot: CaptureSnapshot, startedAt: Long) {
        owner.dismiss()
        owner.log("lookup", "Sent reviewed ${request.kind} lookup to ${request.destination}", request.target)
        owner.finishAction(startedAt)
    }
}
