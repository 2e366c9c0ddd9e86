/*
 * Starts a capture on the view model as a three-argument suspendable block. call receives the
 * snapshot, the elapsed milliseconds and the completion, copies them into a new instance and runs
 * it. That instance makes one startCapture call with the sink and captureId, and returns Unit once
 * it finishes, either directly or after resuming in state 1.
 */
package unnamed

class StartCaptureCoroutine(
    val captureId: Int,
    val sink: (CellRecord) -> Unit,
    val pending: LocationViewModel,
    c: Continuation?,
) : SuspendLambda(3, c), Callable3 {
    var resumeState: Int = 0
    var snapshot: CaptureSnapshot? = null
    var elapsedMs: Long = 0L

    override fun call(capture: Any?, millis: Any?, abe: Any?): Any? {
        val capture = capture as CaptureSnapshot?
        val millis = (millis as Number).toLong()
        val completion = abe as Continuation?
        val sink = this.sink
        return StartCaptureCoroutine(captureId, sink, pending, completion).also {
            it.snapshot = capture
            it.elapsedMs = millis
        }.invokeSuspend(Result.success(UnitValue.INSTANCE))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val capture = snapshot
        val millis = elapsedMs
        if (resumeState != 0) {
            if (resumeState != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val boxedId: Int? = captureId
            // The snapshot is already held in a local and passed on, so the field is cleared
            // before a possible suspension.
            snapshot = null
            elapsedMs = millis
            resumeState = 1
            val result = pending.startCapture(sink, capture, millis, boxedId, this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
