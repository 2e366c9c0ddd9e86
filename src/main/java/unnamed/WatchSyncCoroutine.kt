/*
 * Drives watch and capture actions of a LocationViewModel as a three-argument suspendable block,
 * with typeParamCount choosing one of five flows: run a capture, check the selected watch and ask
 * it to refresh, process a snapshot and reload, attach a capture and prefill the prompt, or run a
 * work item on a worker pool. call casts its arguments and starts a new instance, putting the
 * snapshot or work item in resumeState1 and the number, widened to Long, in resumeState2.
 * invokeSuspend reads both fields back on every entry and uses resumeState to continue after each
 * suspension point.
 */
package unnamed

class WatchSyncCoroutine(
    val owner: LocationViewModel,
    store: Continuation?,
    val typeParamCount: Int,
) : SuspendLambda(3, store), Callable3 {
    /**
     * 0 means the flow has not started, and 1 and 2 name the suspension point it last stopped at.
     * Any other value is rejected as an illegal state.
     */
    var resumeState = 0
    /**
     * Holds the Long from call's second argument. It is written back before each suspension so the
     * value survives into the resumed run.
     */
    var resumeState2: Long = 0
    /**
     * Holds a CaptureSnapshot for flows 0 to 3 and a WorkItem for the fifth flow. The snapshot
     * flows clear it before suspending because they have already read it into a local.
     */
    var resumeState1: Any? = null

    /**
     * Sets typeParamCount to 4 so invokeSuspend takes its else branch, and stores the work item
     * that branch reads.
     */
    constructor(owner: LocationViewModel, request: WorkItem?, store: Continuation?) : this(owner, store, 4) {
        resumeState1 = request
    }

    /** The same, for a caller holding the view model as an AppService (it is a LocationViewModel). */
    constructor(owner: AppService, store: Continuation?, typeParamCount: Int) : this(owner as LocationViewModel, store, typeParamCount)

    override fun call(p1: Any?, p2: Any?, p3: Any?): Any? {
        val status = Result.success<Any?>(UnitValue.INSTANCE)
        val owner = this.owner
        val snapshot = p1 as CaptureSnapshot?
        val number = p2 as Number
        when (typeParamCount) {
            0 -> {
                val longValue = number.toLong()
                val completion = p3 as Continuation?
                val coroutine = WatchSyncCoroutine(owner, completion, 0)
                coroutine.resumeState1 = snapshot
                coroutine.resumeState2 = longValue
                return coroutine.invokeSuspend(status)
            }
            1 -> {
                val longValue = number.toLong()
                val completion = p3 as Continuation?
                val coroutine = WatchSyncCoroutine(owner, completion, 1)
                coroutine.resumeState1 = snapshot
                coroutine.resumeState2 = longValue
                return coroutine.invokeSuspend(status)
            }
            2 -> {
                val longValue = number.toLong()
                val completion = p3 as Continuation?
                val coroutine = WatchSyncCoroutine(owner, completion, 2)
                coroutine.resumeState1 = snapshot
                coroutine.resumeState2 = longValue
                return coroutine.invokeSuspend(status)
            }
            3 -> {
                val longValue = number.toLong()
                val completion = p3 as Continuation?
                val coroutine = WatchSyncCoroutine(owner, completion, 3)
                coroutine.resumeState1 = snapshot
                coroutine.resumeState2 = longValue
                return coroutine.invokeSuspend(status)
            }
            else -> {
                val longValue = number.toLong()
                val completion = p3 as Continuation?
                val coroutine = WatchSyncCoroutine(owner, resumeState1 as WorkItem?, completion)
                coroutine.resumeState2 = longValue
                return coroutine.invokeSuspend(status)
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var status: Any? = UnitValue.INSTANCE
        val owner = this.owner
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (typeParamCount) {
            0 -> {
                val snapshot = resumeState1 as CaptureSnapshot?
                val elapsed = resumeState2
                if (resumeState != 0) {
                    if (resumeState == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        status = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    resumeState1 = null
                    resumeState2 = elapsed
                    resumeState = 1
                    if (this.owner.runCapture("Capture current context", snapshot, elapsed, true, null, null, true, this) === suspended) {
                        status = suspended
                    }
                }
                return status
            }
            1 -> {
                val snapshot = resumeState1 as CaptureSnapshot?
                val elapsed = resumeState2
                val connection: Any?
                if (resumeState != 0) {
                    if (resumeState != 1) {
                        if (resumeState == 2) {
                            // Resumed after the refresh request was sent.
                            ResultChecks.throwOnFailure(result)
                            owner.finishAction(elapsed)
                            owner.showStatus("Phone link ready. See Selected watch for acknowledgement from the watch.")
                            return status
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // This is the resume after connectWatch suspended. Its result is the
                    // connection, so the flow continues to the send step below.
                    ResultChecks.throwOnFailure(result)
                    connection = result.getOrNull()
                } else {
                    ResultChecks.throwOnFailure(result)
                    val watch = owner.selectedWatch(snapshot)
                    owner.showStatus("Checking the selected watch\u2026")
                    resumeState1 = null
                    resumeState2 = elapsed
                    resumeState = 1
                    // connectWatch returns either the connection or the suspend marker. Both paths
                    // reach the cast below holding the connection.
                    connection = owner.connectWatch(watch, this)
                    if (connection === suspended) {
                        return suspended
                    }
                }
                val link = connection as WatchConnection
                resumeState1 = null
                resumeState2 = elapsed
                // Moving to 2 before send means a resume after the refresh request goes straight
                // to finishAction, so the watch is not connected twice.
                resumeState = 2
                if (link.send("{\"kind\":\"refresh\"}", this) === suspended) {
                    return suspended
                }
                // This ending repeats the state 2 branch above for the case where send finished
                // without suspending, so the two must stay in step.
                owner.finishAction(elapsed)
                owner.showStatus("Phone link ready. See Selected watch for acknowledgement from the watch.")
                return status
            }
            2 -> {
                val snapshot = resumeState1 as CaptureSnapshot?
                val elapsed = resumeState2
                if (resumeState != 0) {
                    if (resumeState != 1) {
                        if (resumeState == 2) {
                            ResultChecks.throwOnFailure(result)
                            owner.finishReload()
                            return status
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // This is the resume after processSnapshot. Execution falls through to
                    // prepareReload below.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewModel = this.owner
                    // The callback gets the view model and the Long. Only whether processSnapshot
                    // suspended is used, never its value.
                    val callback = SnapshotCallback(viewModel, elapsed, 0)
                    resumeState1 = null
                    resumeState2 = elapsed
                    resumeState = 1
                    if (viewModel.processSnapshot(snapshot, false, null, callback, this) === suspended) {
                        return suspended
                    }
                }
                // prepareReload runs only after processSnapshot has finished, and finishReload
                // only after reload, whether or not either call suspended.
                owner.prepareReload()
                resumeState1 = null
                resumeState2 = elapsed
                resumeState = 2
                if (owner.reload(this) === suspended) {
                    return suspended
                }
                owner.finishReload()
                return status
            }
            3 -> {
                val snapshot = resumeState1 as CaptureSnapshot?
                val elapsed = resumeState2
                if (resumeState != 0) {
                    // Flow 3 has a single suspension point, so any state other than 0 and 1 is
                    // rejected.
                    if (resumeState != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    resumeState1 = null
                    resumeState2 = elapsed
                    resumeState = 1
                    // Once attachCapture finishes, the action is finished first, then the prompt
                    // text and status text are set in that order.
                    if (LocationViewModel.attachCapture(owner, snapshot, elapsed, this) === suspended) {
                        return suspended
                    }
                }
                owner.finishAction(elapsed)
                owner.setPromptText("Summarize my current context using this capture. State its age and any missing readings.")
                owner.showStatus("Capture attached. Review the readings before sending to your provider.")
                return status
            }
            else -> {
                val elapsed = resumeState2
                if (resumeState != 0) {
                    if (resumeState == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        status = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = WorkerPool.DEFAULT
                    // The work item is read before suspending and is not cleared, unlike the
                    // snapshot in the other flows.
                    val request = resumeState1 as WorkItem?
                    val viewModel = this.owner
                    val runner = WorkRunner(viewModel, elapsed, request, null)
                    resumeState2 = elapsed
                    resumeState = 1
                    // The WorkRunner executes on WorkerPool.DEFAULT through ContextRunner.runIn.
                    // This coroutine only waits for it, then returns Unit once resumed.
                    if (ContextRunner.runIn(dispatcher, runner, this) === suspended) {
                        status = suspended
                    }
                }
                return status
            }
        }
    }
}
