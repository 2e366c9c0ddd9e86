/*
 * Runs one store command for a key as a suspendable block. kind chooses the command: 0 submits the
 * key to store.rules, while 1 and any other value send an ActionRequest built from the key and a
 * fixed code through rules.update. Each call builds a fresh instance through create and drives it
 * through invokeSuspend, so a new run always starts with resumeState at 0.
 */
package unnamed

class SendCommandCoroutine(
    val kind: Int,
    val store: SignalHomeController,
    c: Continuation?,
    val key: String,
) : SuspendLambda(1, c), Callable1 {
    // 0 starts the call, 1 resumes after it suspended.
    var resumeState = 0

    /**
     * This runs a new copy rather than this instance, so this instance's resumeState stays at 0
     * and the same lambda can be called again.
     */
    override fun call(p1: Any?): Any? = (create(p1 as Continuation) as SendCommandCoroutine).invokeSuspend(Result.success(UnitValue.INSTANCE))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var status1: Any? = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                if (resumeState != 0) {
                    if (resumeState == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        status1 = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val rules = store.rules
                    // The counter moves to 1 before the call. If submit suspends and later resumes
                    // this continuation, invokeSuspend then takes the resume branch and only
                    // rethrows a failed result.
                    resumeState = 1
                    if (rules.submit(key, this) === suspended) {
                        status1 = suspended
                    }
                }
                // Returns Unit when the command finished without suspending, the suspend marker
                // when it suspended, and null only after the illegal-state branch.
                return status1
            }
            1 -> {
                if (resumeState != 0) {
                    if (resumeState == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        status1 = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Only the numeric code differs from the else branch, which sends 4 for the
                    // same key.
                    val request = ActionRequest(key, 3)
                    resumeState = 1
                    if (store.rules.update(this, request) === suspended) {
                        status1 = suspended
                    }
                }
                return status1
            }
            else -> {
                if (resumeState != 0) {
                    if (resumeState == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        status1 = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val request = ActionRequest(key, 4)
                    resumeState = 1
                    if (store.rules.update(this, request) === suspended) {
                        status1 = suspended
                    }
                }
                return status1
            }
        }
    }

    override fun create(completion: Continuation): Continuation =
        when (kind) {
            // The kind is copied so the new instance runs the same command. Values other than 0
            // and 1 collapse to 2, which invokeSuspend treats like any other value outside 0 and
            // 1.
            0 -> SendCommandCoroutine(0, store, completion, key)
            1 -> SendCommandCoroutine(1, store, completion, key)
            else -> SendCommandCoroutine(2, store, completion, key)
        }
}
