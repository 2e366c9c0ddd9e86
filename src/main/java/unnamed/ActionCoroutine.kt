/*
 * An action AppService.launchAction starts, as the copy's suspend lambda of the capture settings
 * and the time the action started: call makes a fresh copy bound to the completion (fresh) and starts it.
 * The copy runs the subclass's body (run) once; when the body suspends, its end resumes the copy,
 * which then reports to its own completion.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

abstract class ActionCoroutine(completion: Continuation?) : SuspendLambda(3, completion), Callable3 {
    private var snapshot: CaptureSnapshot? = null
    private var startedAt = 0L
    private var started = false

    /** The same action bound to completion. */
    protected abstract fun fresh(completion: Continuation?): ActionCoroutine

    /** The action's work, with the settings it was started under and the time it started (epoch milliseconds). */
    protected abstract suspend fun run(snapshot: CaptureSnapshot, startedAt: Long)

    override fun call(p1: Any?, p2: Any?, p3: Any?): Any? {
        val copy = fresh(p3 as Continuation?)
        copy.snapshot = p1 as CaptureSnapshot
        copy.startedAt = (p2 as Number).toLong()
        return copy.invokeSuspend(Result.success(UnitValue.INSTANCE))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        ResultChecks.throwOnFailure(result)
        // A second entry is the resume after the body ended: the action is over.
        if (started) return UnitValue.INSTANCE
        started = true
        val snapshot = snapshot!!
        val startedAt = startedAt
        return (suspend { run(snapshot, startedAt) }).startCoroutineUninterceptedOrReturn(this)
    }
}
