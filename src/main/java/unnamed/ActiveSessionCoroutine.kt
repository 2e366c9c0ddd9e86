/*
 * Marks unfinished work as interrupted in the view model's session store, as a two-argument
 * suspendable block. Mode 0 loads all sessions, keeps those whose status is "running" or "paused",
 * and rewrites each with status "interrupted". Any other mode looks up the ids listed under
 * "active_record", fetches each record and rewrites the ones found. Every store call may suspend,
 * so the iterator and view model are parked in fields and resumeState records which call to
 * continue after; invoke builds a fresh instance through create and runs it, ignoring the
 * TaskScope.
 */
package unnamed

class ActiveSessionCoroutine(
    val manager: LocationViewModel,
    c: Continuation?,
    val mode: Int,
) : SuspendLambda(2, c), Callable2 {
    // View model and iterator kept across a suspension.
    var pendingManager: LocationViewModel? = null
    /**
     * Needed because the loop's local iterator is lost when invokeSuspend returns the suspend
     * marker.
     */
    var pendingIterator: Iterator<*>? = null
    /**
     * Mode 0 uses 1 after loading and 2 after an update. The other mode uses 1 after finding ids,
     * 2 after a record lookup and 3 after a record update.
     */
    var resumeState = 0

    override fun create(value: Any?, completion: Continuation): Continuation =
        when (mode) {
            0 -> ActiveSessionCoroutine(manager, completion, 0)
            else -> ActiveSessionCoroutine(manager, completion, 1)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope?
        val completion = p2 as Continuation
        return (create(scope, completion) as ActiveSessionCoroutine).invokeSuspend(Result.success(UnitValue.INSTANCE))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = UnitValue.INSTANCE
        // Despite their names, status holds the suspend marker and state holds the Unit returned
        // when all work is done.
        val status = SuspendMarker.COROUTINE_SUSPENDED
        var viewModel = manager
        when (mode) {
            0 -> {
                val iterator: Iterator<*>
                // On this path the filter is not run again; the stored iterator continues over the
                // sessions already chosen.
                if (resumeState == 2) {
                    // Resumed after updating a session.
                    iterator = pendingIterator!!
                    viewModel = pendingManager!!
                    ResultChecks.throwOnFailure(result)
                } else {
                    val loaded: Any?
                    if (resumeState == 1) {
                        ResultChecks.throwOnFailure(result)
                        loaded = result.getOrNull()
                    } else if (resumeState == 0) {
                        ResultChecks.throwOnFailure(result)
                        val store = viewModel.sessionStore()
                        resumeState = 1
                        loaded = store.loadSessions(this)
                        if (loaded === status) {
                            return status
                        }
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Only running or paused sessions get interrupted.
                    val active = ArrayList<Any?>()
                    for (item in loaded as Iterable<*>) {
                        val session = item as SessionRecord
                        if (session.status != "running" && session.status != "paused") {
                            continue
                        }
                        active.add(item)
                    }
                    iterator = active.iterator()
                }
                while (true) {
                    if (!iterator.hasNext()) {
                        return state
                    }
                    val session = iterator.next() as SessionRecord
                    val store = viewModel.sessionStore()
                    // Only status and detail change; every other field is copied from the loaded
                    // session.
                    val updated = session.copy(
                        status = "interrupted",
                        statusMessage = "Android stopped the session. Start a new session when ready.",
                    )
                    // Saving these before the update lets the resumed run continue the loop at the
                    // next session.
                    pendingManager = viewModel
                    pendingIterator = iterator
                    resumeState = 2
                    if (store.updateSession(updated, this) === status) {
                        return status
                    }
                }
            }
            else -> {
                val iterator: Iterator<*>
                var loaded: Any? = null
                // lookupDone tells the code below that loaded already holds a lookup result, so
                // that result must be handled before another id is taken.
                var lookupDone = false
                when (resumeState) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val store = viewModel.sessionStore()
                        resumeState = 1
                        val ids = store.findIds("active_record", this)
                        if (ids === status) {
                            return status
                        }
                        // If findIds returns without suspending, its list is used directly, just
                        // as in state 1.
                        iterator = (ids as Iterable<*>).iterator()
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        iterator = (result.getOrNull() as Iterable<*>).iterator()
                    }
                    2 -> {
                        // Resumed after looking up a record.
                        iterator = pendingIterator!!
                        viewModel = pendingManager!!
                        ResultChecks.throwOnFailure(result)
                        loaded = result.getOrNull()
                        lookupDone = true
                    }
                    3 -> {
                        // Resumed after updating a record.
                        iterator = pendingIterator!!
                        viewModel = pendingManager!!
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs on a fresh start, on a direct id result and after a state 3 resume. In each
                // case the next id is taken and looked up before the loop.
                if (!lookupDone) {
                    if (!iterator.hasNext()) {
                        return state
                    }
                    val id = iterator.next() as String
                    val store = viewModel.sessionStore()
                    pendingManager = viewModel
                    pendingIterator = iterator
                    resumeState = 2
                    loaded = store.findRecord(id, this)
                    if (loaded === status) {
                        return status
                    }
                }
                while (true) {
                    // A null lookup result skips the update and moves on, so ids with no record
                    // are passed over without error.
                    val record = loaded as RequestRecord?
                    if (record != null) {
                        val store = viewModel.sessionStore()
                        val updated = record.copy(
                            detail = "Interrupted; no request was retried.",
                            status = "interrupted",
                        )
                        pendingManager = viewModel
                        pendingIterator = iterator
                        resumeState = 3
                        if (store.updateRecord(updated, this) === status) {
                            return status
                        }
                    }
                    if (!iterator.hasNext()) {
                        return state
                    }
                    val id = iterator.next() as String
                    val store = viewModel.sessionStore()
                    pendingManager = viewModel
                    pendingIterator = iterator
                    resumeState = 2
                    loaded = store.findRecord(id, this)
                    if (loaded === status) {
                        return status
                    }
                }
            }
        }
    }
}
