/*
 * The block TaskSuspendLambda's History page load runs on the I/O dispatcher: the ids of the saved
 * records that answer request (AppService.historyPage). The copy's suspend lambda of the scope it
 * runs in.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LoadBlock(
    @JvmField val owner: AppService,
    @JvmField val request: PageRequest,
    completion: Continuation?,
) : CoroutineLambda(2, completion), TwoArgFunction {
    private var started = false

    override fun create(value: Any?, completion: Continuation): Continuation = LoadBlock(owner, request, completion)

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation) as LoadBlock).invokeSuspend(Result.success(UnitValue.INSTANCE))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A second entry is the resume after the page was read: its result is the ids.
        if (started) return result.getOrThrow()
        result.getOrThrow()
        started = true
        return (suspend { owner.historyPage(request) }).startCoroutineUninterceptedOrReturn(this)
    }
}
