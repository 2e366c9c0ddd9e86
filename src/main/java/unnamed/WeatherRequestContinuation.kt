/*
 * Runs one of four suspendable tasks on a single resumable object, chosen by kind: saving a
 * reading into a watch profile, searching places, running a provider request under a lock, or
 * running a mutation through a host's mutex. invoke builds a fresh instance through create, which
 * stores the first argument in receiver, and starts it with invokeSuspend(Unit). Before any call
 * that may suspend, each task records its resume point in label and parks what it needs later in
 * target, receiver or saved. When that call returns COROUTINE_SUSPENDED the task returns it too,
 * and the next invokeSuspend carries the call's result and continues from label. Changes to
 * uiState go through compareAndSet retry loops, so a concurrent change makes the update run again
 * on the newer state.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

// One class runs four different suspend blocks; kind picks which one.
class WeatherRequestContinuation private constructor(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
    @JvmField val requestId: Long,
    @JvmField val argument: Any?,
    @JvmField var receiver: Any?,
    @JvmField var saved: Any?,
    completion: rh0?,
) : cf5(2, completion), TwoArgFunction {

    /**
     * Resume point within the current task. 0 means not yet started, and a value the task does not
     * know makes it raise an error.
     */
    @JvmField
    var label: Int = 0

    /**
     * Kind 0 keeps the profile id in argument. The reading arrives later in receiver through
     * create.
     */
    constructor(viewModel: LocationViewModel, requestId: Long, profileId: String, completion: rh0?) :
        this(0, viewModel, requestId, profileId, null, null, completion)

    /**
     * Kind 1 keeps the query in argument. Later, receiver holds the task scope passed to invoke.
     */
    constructor(viewModel: LocationViewModel, query: String, requestId: Long, completion: rh0?) :
        this(1, viewModel, requestId, query, null, null, completion)

    /**
     * Kind 2 holds the view model in receiver, not target, because target and saved are reused to
     * hold the lock owner and the lock while the task is suspended.
     */
    constructor(viewModel: LocationViewModel, requestId: Long, call: Function3<Any?, Any?, Any?, Any?>, completion: rh0?) :
        this(2, null, requestId, call, viewModel, null, completion)

    /**
     * Kind 3 keeps the host in saved and the mutation target in target.
     */
    constructor(
        host: MutationHost,
        mutationTarget: MutationTarget,
        spec: MutationSpec,
        requestId: Long,
        completion: rh0?,
    ) : this(3, mutationTarget, requestId, spec, null, host, completion)

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultUtil.raw(resumed)
        return when (this.kind) {
            0 -> saveReading(result)
            1 -> searchPlaces(result)
            2 -> runProviderRequest(result)
            else -> runMutation(result)
        }
    }

    private fun saveReading(result: Any?): Any? {
        val viewModel = target as LocationViewModel
        val uiState = viewModel.uiState
        val reading = receiver as WatchReading?
        val profile: ReadingProfile
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                viewModel.startRequest(requestId)
                val profileId = argument as String
                // The profile must still exist and must not be listed in removedProfileIds.
                // Otherwise the task throws CancellationException and nothing is written.
                val current = (uiState.value as SignalState).records.filterIsInstance<ReadingProfile>().firstOrNull {
                    it.id == profileId && !viewModel.removedProfileIds.contains(it.id)
                } ?: throw CancellationException()
                // Drop any reading with the same id, then append the new one.
                val readings = current.readings.filter { it.id != reading!!.id } + reading
                // The updated profile takes current, combines "home.readings" into its features
                // and uses the filtered reading list.
                profile = ReadingProfile.copy(current, null, null, null, null, null, null,
                    SetUtils.combine(current.features, "home.readings"), null,
                    null, null, null, readings, 6289407)
                // The reading is no longer needed. The profile is kept in saved so it is still
                // there when the task resumes at label 1.
                receiver = null
                saved = profile
                label = 1
                // The profile write runs on the IO dispatcher. uiState is changed only after the
                // write returns.
                if (CoroutineCalls.runIn(IoDispatcher.INSTANCE, ProfileWriteTask(viewModel, profile, null, 0), this)
                    === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                profile = saved as ReadingProfile
                ResultUtil.throwOnFailure(result)
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // Replaces every profile with a matching id and keeps the list order. For example, [A, B]
        // with B updated becomes [A, B']. The loop repeats if uiState changed between the read and
        // compareAndSet.
        do {
            val value = uiState.value
            val state = value as SignalState
            val profiles = state.records.map { if ((it as? ReadingProfile)?.id == profile.id) profile else it }
        } while (!uiState.compareAndSet(value,
                SignalState.copy(state, null, null, false, false, false, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, profiles, null, null,
                false, null, null, null, null, null, null, null, false, null, null, null, null, null,
                null, null, null, false, null, null, null, null, null, false, false, 0L, false, 0L,
                null, null, false, null, -33554433, -1)))
        return Unit
    }

    /**
     * Starts a helper job, runs the search and shows either the places or an error text. Both are
     * shown only while requestId equals placeSearchId, so an older search cannot overwrite a newer
     * one.
     */
    private fun searchPlaces(result: Any?): Any? {
        val query = argument as String
        val viewModel = target as LocationViewModel
        val uiState = viewModel.uiState
        val scope = receiver as CoroutineScope?
        val resumedAt = label
        val job: Job
        when (resumedAt) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                // finishPlaceSearch cancels this job whether the search succeeds or throws.
                job = CoroutineCalls.start(scope, null, null, ViewModelTask(viewModel, null, null, 11), 3)
            }
            // Both resume points reload the job from saved, because it was parked there before
            // suspending.
            1, 2 -> job = saved as Job
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            try {
                var places: List<*>? = null
                if (resumedAt != 0) {
                    ResultUtil.throwOnFailure(result)
                    // On a resume, result holds the list returned by the search.
                    places = result as List<*>?
                }
                // A resume at label 1 without a result searches again.
                if (resumedAt != 2 && places == null) {
                    val repository = viewModel.placeRepository()
                    receiver = null
                    saved = job
                    // Label 2 is set before the search starts, so a resume with the found list
                    // skips the search branch.
                    label = 2
                    val found = (repository.searchService.value as PlaceSearchService).search(query, this)
                    if (found === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    places = found as List<*>?
                }
                // For example, if searches 5 and then 6 are started, placeSearchId is 6 and the
                // result of request 5 is dropped.
                if (requestId == viewModel.placeSearchId) {
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value,
                            SignalState.copy(value as SignalState, null, null, false, false, false,
                            null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null,
                            null, null, null, false, null, null, null, null, null,
                            places,
                            if (places!!.isEmpty()) "No matching places. Try the city name alone."
                            else "Choose the place to save.", false, null, null, null,
                            null, null, null, null, null, false, null, null, null,
                            null, null, false, false, 0L, false, 0L, null, null,
                            false, null, -1, -49)))
                }
            } catch (e: CancellationException) {
                // A cancellation is rethrown and is not shown as a search failure. The outer catch
                // still runs finishPlaceSearch.
                throw e
            } catch (e: Exception) {
                // Any other exception becomes a fixed error text, with the same check on the
                // current search id.
                if (requestId == viewModel.placeSearchId) {
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value,
                            SignalState.copy(value as SignalState, null, null, false, false, false, null, null,
                            null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, false, null, null,
                            null, null, null, null,
                            "Place search unavailable. Try again later.", false, null, null,
                            null, null, null, null, null, null, false, null, null, null, null,
                            null, false, false, 0L, false, 0L, null, null, false, null, -1, -33)))
                }
            }
        } catch (e: Throwable) {
            finishPlaceSearch(viewModel, job)
            throw e
        }
        finishPlaceSearch(viewModel, job)
        return Unit
    }

    /**
     * Cancels the helper job. For the current search only, it applies one more uiState update. It
     * runs on success and on every throw.
     */
    private fun finishPlaceSearch(viewModel: LocationViewModel, job: Job) {
        job.cancel(null)
        if (requestId == viewModel.placeSearchId) {
            val uiState = viewModel.uiState
            do {
                val value = uiState.value
            } while (!uiState.compareAndSet(value,
                    SignalState.copy(value as SignalState, null, null, false, false, false, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, false, null, null, null, null, null, null, null, false, null, null,
                    null, null, null, null, null, null, false, null, null, null, null, null, false,
                    false, 0L, false, 0L, null, null, false, null, -1, -65)))
        }
    }

    /**
     * Waits for readiness, reads providerSettings while holding requestLock, marks the request
     * started, then calls the provider with the settings and requestId. Resume points: 1 after
     * readiness, 2 after the lock is taken, 3 after the provider call, and 4 or 5 after
     * failRequest.
     */
    private fun runProviderRequest(result: Any?): Any? {
        val viewModel = receiver as LocationViewModel
        val resumedAt = label
        if (resumedAt !in 0..5) {
            error("call to 'resume' before 'invoke' with coroutine")
        }
        if (resumedAt == 0) {
            ResultUtil.throwOnFailure(result)
        }
        try {
            // Points 4 and 5 only resume after failRequest. They just check the result and go on
            // to cleanup.
            if (resumedAt <= 3) {
                try {
                    if (resumedAt == 0) {
                        label = 1
                        if (suspend { viewModel.readiness.await() }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        ResultUtil.throwOnFailure(result)
                    }
                    // Up to point 1 the lock is not yet held. The lock and its owner are parked in
                    // saved and target so point 2 can find them.
                    if (resumedAt <= 1) {
                        val lock = viewModel.requestLock
                        saved = lock
                        target = viewModel
                        label = 2
                        if (suspend { lock.lock() }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    if (resumedAt <= 2) {
                        val owner = target as LocationViewModel
                        val lock = saved as Mutex
                        // The finally block unlocks even if reading state throws. The lock covers
                        // only this read and is not held during the provider call.
                        val settings = try {
                            (owner.uiState.value as SignalState).settings
                        } finally {
                            lock.unlock(null)
                        }
                        viewModel.startRequest(requestId)
                        val call = argument as Function3<Any?, Any?, Any?, Any?>
                        // saved and target are cleared before the long call, so they do not keep
                        // the lock or the view model while suspended.
                        saved = null
                        target = null
                        label = 3
                        if (call.invoke(settings, requestId, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: CancellationException) {
                    // A cancellation is caught here and not rethrown. The task posts a message if
                    // this request is still the active one and then finishes normally.
                    if (viewModel.activeRequestId?.toLong() == requestId) {
                        viewModel.postMessage("Request cancelled.")
                    }
                } catch (e: ProviderException) {
                    if (viewModel.activeRequestId?.toLong() == requestId) {
                        // The exception's own message is used when present, otherwise a fixed
                        // text.
                        val message = e.message ?: "Provider request failed."
                        saved = null
                        target = null
                        label = 4
                        if (viewModel.failRequest(message, requestId, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Exception) {
                    // Any other failure reports a general text through failRequest, again only for
                    // the active request.
                    if (viewModel.activeRequestId?.toLong() == requestId) {
                        saved = null
                        target = null
                        label = 5
                        if (viewModel.failRequest(
                                "Request could not complete. Check permissions, selected watch and provider settings.",
                                requestId, this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
            } else {
                ResultUtil.throwOnFailure(result)
            }
        } catch (e: Throwable) {
            // Cleanup runs on every throw as well as on normal completion.
            finishProviderRequest(viewModel)
            throw e
        }
        finishProviderRequest(viewModel)
        return Unit
    }

    /**
     * Acts only while this request is the active one, so a finished older request cannot reset the
     * state of a newer one.
     */
    private fun finishProviderRequest(viewModel: LocationViewModel) {
        if (viewModel.activeRequestId?.toLong() != requestId) {
            return
        }
        val uiState = viewModel.uiState
        do {
            val value = uiState.value
        } while (!uiState.compareAndSet(value,
                SignalState.copy(value as SignalState, null, null, false, false, false, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, null, null,
                null, null, null, null, null, false, null, null, null, null, null,
                null, null, null, false, null, null, null, null, null, false, false,
                0L, false, 0L, null, null, false, null, -536870913, -1)))
        // The pending request, source and target are cleared and the phase returns to "idle".
        viewModel.pendingRequest = null
        viewModel.pendingSource = null
        viewModel.pendingTarget = null
        viewModel.requestPhase = "idle"
    }

    /**
     * Sets isMutating, runs a MutationBlock through the host's mutex at default priority, and
     * commits the latch after success. On every path it then clears isMutating and isPending and
     * releases the latch.
     */
    private fun runMutation(result: Any?): Any? {
        val host = saved as MutationHost
        val latch = host.latch
        val resumedAt = label
        var job: Job? = null
        if (resumedAt == 0) {
            ResultUtil.throwOnFailure(result)
            // The job comes from the scope's context and is passed to MutationBlock. Only a fresh
            // start reads it.
            job = JobHelpers.jobOf((receiver as CoroutineScope).coroutineContext)
        } else if (resumedAt != 1) {
            error("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            if (resumedAt == 0) {
                host.isMutating = true
                val mutex = host.mutex
                val priority = y83.Default
                val block = MutationBlock(target as MutationTarget, host, argument as MutationSpec, requestId, job, null)
                label = 1
                if (mutex.mutate(priority, block, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                ResultUtil.throwOnFailure(result)
            }
            // commit is reached only after mutate has finished without throwing, whether directly
            // or after a resume.
            latch.commit()
        } catch (e: Throwable) {
            host.isMutating = false
            // Only a cancellation is handed on to the latch.
            latch.release(e as? CancellationException)
            host.isPending = false
            throw e
        }
        host.isMutating = false
        // A normal finish releases the latch with no cause.
        latch.release(null)
        host.isPending = false
        return Unit
    }

    /**
     * Builds a fresh instance with the same fields, because invoke never runs this instance
     * itself. Kinds 0, 1 and 3 store value in receiver. Kind 2 ignores value.
     */
    override fun create(value: Any?, completion: rh0?): rh0 = when (kind) {
        0 -> WeatherRequestContinuation(
            viewModel = target as LocationViewModel,
            requestId = requestId,
            profileId = argument as String,
            completion = completion,
        ).also { it.receiver = value }
        1 -> WeatherRequestContinuation(
            viewModel = target as LocationViewModel,
            query = argument as String,
            requestId = requestId,
            completion = completion,
        ).also { it.receiver = value }
        2 -> WeatherRequestContinuation(
            viewModel = receiver as LocationViewModel,
            requestId = requestId,
            call = argument as Function3<Any?, Any?, Any?, Any?>,
            completion = completion,
        )
        else -> WeatherRequestContinuation(
            host = saved as MutationHost,
            mutationTarget = target as MutationTarget,
            spec = argument as MutationSpec,
            requestId = requestId,
            completion = completion,
        ).also { it.receiver = value }
    }

    /**
     * Kind 0 expects a Reading as the first argument and the other kinds expect a TaskScope. The
     * new instance starts with Unit as its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (create(value = p1 as WatchReading?, completion = p2 as rh0?) as WeatherRequestContinuation)
            .invokeSuspend(Result.success(Unit))
        else -> (create(value = p1 as CoroutineScope?, completion = p2 as rh0?) as WeatherRequestContinuation)
            .invokeSuspend(Result.success(Unit))
    }
}
