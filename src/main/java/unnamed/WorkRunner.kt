/*
 * Runs a WorkItem with its view model and action start time, as the copy's suspend lambda of the
 * scope it runs in (ContextRunner.runIn hands it to withContext); with no work item there is
 * nothing to run.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class WorkRunner(
    @JvmField val owner: LocationViewModel,
    @JvmField val startedAt: Long,
    @JvmField val item: WorkItem?,
    completion: Continuation?,
) : SuspendLambda(2, completion), SuspendFunction {
    private var started = false

    override fun create(value: Any?, completion: Continuation): Continuation = WorkRunner(owner, startedAt, item, completion)

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation) as WorkRunner).invokeSuspend(Result.success(UnitValue.INSTANCE))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        ResultChecks.throwOnFailure(result)
        // A second entry is the resume after the work item ended.
        if (started) return UnitValue.INSTANCE
        started = true
        val work = item ?: return UnitValue.INSTANCE
        return (suspend { work(owner, startedAt) }).startCoroutineUninterceptedOrReturn(this)
    }
}
