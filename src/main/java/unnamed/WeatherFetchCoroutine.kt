/*
 * Runs one of seven suspend bodies in a single state-machine class, choosing the body by the kind
 * fixed at construction. The bodies are: a step run for kind 0, polling a home rule's device until
 * it settles for kind 1, running a keyed task for kind 2, a forecast fetch for kind 3, fanning a
 * weather request out into three child requests for kind 4, rescaling a loaded size for kind 5,
 * and copying a request body for kind 6. Each constructor stores its arguments in the shared slots
 * valueA–valueE and startTime. create copies those slots into a fresh instance, and invoke runs
 * that copy from label 0. Across suspensions, label records where to resume, and the slots keep
 * whatever values the resume branch reads back.
 */
package unnamed

import java.util.Locale

/** Suspend block shared by several callers; [kind] selects the body that runs. */
class WeatherFetchCoroutine : cf5, ph1 {
    /**
     * Resume point within the current kind's body. Each suspension sets it before returning, and
     * any value a body does not expect leads to the em.j report and a null return.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed per instance. create and invokeSuspend both dispatch on it: 0 to 5 select their own
     * branches, and any other value (6 in practice) takes the body-copy branch.
     */
    @JvmField val kind: Int
    /**
     * Meaning depends on kind: for example the store in kind 1, the provider in kind 4, the place
     * in kind 3 and the connection options in kind 6.
     */
    @JvmField val valueC: Any?
    @JvmField val valueD: Any?
    @JvmField val startTime: Long
    /**
     * valueA and valueB are mutable so that kind 1 can reuse them for the mutex and the open
     * client while it is suspended.
     */
    @JvmField var valueA: Any? = null
    @JvmField var valueB: Any? = null
    /**
     * Holds the receiver (scope, runner, provider, loader or writer), which create sets from its
     * value argument for kinds 0, 4 and 6. Kind 1 reuses it for the locked store or the current
     * rule entry.
     */
    @JvmField var valueE: Any? = null

    /**
     * Kind 1 constructor. The rule id and the store go into valueD and valueC, and startTime
     * anchors the 29000 timeout check.
     */
    constructor(store: HomeRuleStore?, ruleId: String?, startTime: Long, completion: rh0?) : super(2, completion) {
        kind = 1
        valueC = store
        valueD = ruleId
        this.startTime = startTime
    }

    /**
     * Kind 0 constructor. The scope is not passed here; create places it in valueE.
     */
    constructor(state: tx5?, owner: yg0?, target: cv?, startTime: Long, step: t62?, completion: rh0?) : super(2, completion) {
        kind = 0
        valueA = state
        valueB = owner
        valueC = target
        this.startTime = startTime
        valueD = step
    }

    /**
     * Kind 6 constructor. The writer that supplies the output arrives later through create's value
     * argument.
     */
    constructor(
        version: dv1?,
        contentLength: Long,
        transferEncoding: String?,
        connectionOptions: pf0?,
        input: wx?,
        completion: rh0?,
    ) : super(2, completion) {
        kind = 6
        valueA = version
        // The body length shares the startTime slot, so the copy logic compares startTime against
        // -1 to tell whether a length was given.
        startTime = contentLength
        valueB = transferEncoding
        valueC = connectionOptions
        valueD = input
    }

    /**
     * Kind 4 constructor. The scope used to launch the three child requests arrives later through
     * create and ends up in valueE.
     */
    constructor(
        keys: Set<*>?,
        place: Place?,
        startTime: Long,
        provider: WeatherProvider?,
        name: String?,
        completion: rh0?,
    ) : super(2, completion) {
        kind = 4
        valueA = keys
        valueB = place
        this.startTime = startTime
        valueC = provider
        valueD = name
    }

    /**
     * Shared constructor for kinds 2, 3 and 5. The receiver goes straight into valueE, so these
     * kinds need nothing from create's value argument.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        startTime: Long,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: rh0?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        valueE = receiver
        valueA = first
        this.startTime = startTime
        valueB = second
        valueC = third
        valueD = fourth
    }

    /**
     * Builds a fresh instance with the same slots, so every invocation has its own label and
     * locals and the template instance is never advanced. Kinds 0, 4 and 6 also record value in
     * the copy's valueE.
     */
    public override fun create(value: Any?, completion: rh0?): rh0 {
        return when (kind) {
            0 -> {
                val coroutine = WeatherFetchCoroutine(
                    valueA as tx5?, valueB as yg0?, valueC as cv?, startTime, valueD as t62?, completion
                )
                coroutine.valueE = value
                coroutine
            }
            1 -> WeatherFetchCoroutine(valueC as HomeRuleStore?, valueD as String?, startTime, completion)
            // Kinds 2, 3 and 5 ignore value, because their receiver was already captured in
            // valueE.
            2 -> WeatherFetchCoroutine(valueE, valueA, startTime, valueB, valueC, valueD, completion, 2)
            3 -> WeatherFetchCoroutine(valueE, valueA, startTime, valueB, valueC, valueD, completion, 3)
            4 -> {
                val coroutine = WeatherFetchCoroutine(
                    valueA as Set<*>?, valueB as Place?, startTime, valueC as WeatherProvider?, valueD as String?, completion
                )
                coroutine.valueE = value
                coroutine
            }
            5 -> WeatherFetchCoroutine(valueE, valueA, startTime, valueB, valueC, valueD, completion, 5)
            else -> {
                // Reached for kind 6 and for any other kind not listed above.
                val coroutine = WeatherFetchCoroutine(
                    valueA as dv1?, startTime, valueB as String?, valueC as pf0?, valueD as wx?, completion
                )
                coroutine.valueE = value
                coroutine
            }
        }
    }

    /**
     * Always starts a new copy, passing Unit as the initial result, so repeated calls never share
     * state.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, ContinuationBridge.of(completion as kotlin.coroutines.Continuation<*>?) as rh0?) as WeatherFetchCoroutine).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultUtil.raw(resumed)
        val unit: Any? = Unit
        val suspended: Any? = hj0.COROUTINE_SUSPENDED
        // Each branch first checks its label. Label 0 means a fresh start, and other labels resume
        // after the call that suspended.
        return when (kind) {
            0 -> {
                val target = valueC as cv
                val owner = valueB as yg0
                val state = valueA as tx5
                when (label) {
                    0 -> {
                        kt6.d(result)
                        val scope = valueE as be4
                        // The value from K0 is stored in state.e before ra and bq build the two
                        // arguments, so it is set by the time state.a runs.
                        state.e = owner.K0(target, startTime)
                        val step = ra(owner, state, valueD as t62, scope)
                        val finish = bq(owner, state, target, 3)
                        label = 1
                        // label is set to 1 first, so a later resume skips straight to returning
                        // unit.
                        if (state.a(step, finish, this) === suspended) return suspended
                    }
                    1 -> kt6.d(result)
                    else -> {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            1 -> {
                // Polls the rule's device until the rule is settled, giving up after 29 seconds.
                val ruleId = valueD as String
                val store = valueC as HomeRuleStore
                // Locals restored on resume. Each resume label refills only the ones its step
                // reads, then jumps to that step inside the loop below.
                var mutex: f93? = null
                var lockedStore: HomeRuleStore? = null
                var snapshotResult: Any? = null
                var statusResult: Any? = null
                var stateResult: Any? = null
                var entry: RuleEntry? = null
                var client: RuleClient? = null
                var step: Int
                // Resume map: 1 resumes after the mutex is acquired, 2 after the snapshot read, 3
                // after fetchStatus, 5 after the token update, 6 after fetchState, and 8 after the
                // pause. Labels 4 and 7 resume after a final update.
                when (label) {
                    0 -> {
                        kt6.d(result)
                        step = 0
                    }
                    1 -> {
                        // valueE and valueA were set in step 0 before suspending on the mutex.
                        lockedStore = valueE as HomeRuleStore
                        mutex = valueA as f93
                        kt6.d(result)
                        step = 1
                    }
                    2 -> {
                        val heldMutex = valueA as f93
                        mutex = heldMutex
                        // The mutex is still held at this point, so a failed result releases it
                        // before rethrowing.
                        try {
                            kt6.d(result)
                        } catch (e: Throwable) {
                            heldMutex.b(null)
                            throw e
                        }
                        snapshotResult = result
                        step = 2
                    }
                    3 -> {
                        val openClient = valueB as RuleClient
                        client = openClient
                        entry = valueE as RuleEntry
                        try {
                            kt6.d(result)
                        } catch (e: Throwable) {
                            openClient.close()
                            throw e
                        }
                        statusResult = result
                        step = 3
                    }
                    // Labels 4 and 7 follow the two updates that end polling, so the client is
                    // closed and the coroutine finishes.
                    4, 7 -> {
                        val openClient = valueB as RuleClient
                        try {
                            kt6.d(result)
                        } catch (e: Throwable) {
                            openClient.close()
                            throw e
                        }
                        openClient.close()
                        return unit
                    }
                    5 -> {
                        val openClient = valueB as RuleClient
                        client = openClient
                        entry = valueE as RuleEntry
                        try {
                            kt6.d(result)
                        } catch (e: Throwable) {
                            openClient.close()
                            throw e
                        }
                        // The token update produces no value, so polling continues at step 4 to
                        // fetch the entity state.
                        step = 4
                    }
                    6 -> {
                        val openClient = valueB as RuleClient
                        client = openClient
                        entry = valueE as RuleEntry
                        try {
                            kt6.d(result)
                        } catch (e: Throwable) {
                            openClient.close()
                            throw e
                        }
                        stateResult = result
                        step = 5
                    }
                    8 -> {
                        // A finished pause starts a new round from step 0, which takes the lock
                        // again and reads a new snapshot.
                        kt6.d(result)
                        step = 0
                    }
                    else -> {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Loop over steps, so a round that needs no suspension runs straight through, and
                // step 5 can loop back to step 0 for another round.
                while (true) {
                    when (step) {
                        0 -> {
                            // Before suspending, the slots are filled with what the label 1 branch
                            // reads back, and valueB is cleared because no client is open yet.
                            val storeMutex = store.mutex
                            valueA = storeMutex
                            valueE = store
                            valueB = null
                            label = 1
                            if (storeMutex.c(this) === suspended) return suspended
                            mutex = storeMutex
                            lockedStore = store
                            step = 1
                        }
                        1 -> {
                            try {
                                // The snapshot is read while the store mutex is held. Any throw
                                // releases the mutex so it is never left locked.
                                val snapshots = lockedStore!!.snapshots
                                valueA = mutex
                                valueE = null
                                label = 2
                                snapshotResult = snapshots.w(this)
                                if (snapshotResult === suspended) return suspended
                            } catch (e: Throwable) {
                                mutex!!.b(null)
                                throw e
                            }
                            step = 2
                        }
                        2 -> {
                            // The mutex is released in a finally block even if the cast fails, so
                            // later steps run unlocked.
                            val snapshot = try {
                                snapshotResult as RuleSnapshot
                            } finally {
                                mutex!!.b(null)
                            }
                            var match: RuleEntry? = null
                            val entries = snapshot.entries.iterator()
                            while (entries.hasNext()) {
                                val candidate = entries.next() as RuleEntry
                                if (candidate.rule.id == ruleId) {
                                    match = candidate
                                    break
                                }
                            }
                            if (match == null) {
                                // A rule id absent from the snapshot is reported through j94.l,
                                // and the coroutine returns null.
                                j94.l("Collection contains no element matching the predicate.")
                                return null
                            }
                            entry = match
                            val rule = match.rule
                            // Polling only proceeds for rules not marked done whose status is
                            // ACCEPTED or UNKNOWN. Any other status ends the coroutine at once.
                            if (match.done || !setOf(RuleStatus.ACCEPTED, RuleStatus.UNKNOWN).contains(match.status)) {
                                return unit
                            }
                            var device: Device? = null
                            val devices = snapshot.devices.iterator()
                            while (devices.hasNext()) {
                                val candidate = devices.next() as Device
                                // A device must match the id, be enabled and still have the
                                // fingerprint recorded on the rule. Without such a device, polling
                                // ends silently.
                                if (candidate.id == rule.deviceId && candidate.enabled &&
                                    Devices.fingerprint(candidate).equals(rule.deviceFingerprint)
                                ) {
                                    device = candidate
                                    break
                                }
                            }
                            if (device == null) return unit
                            // From here on the client is open, so every exit path, whether a
                            // throw, the final returns or the end of the round, closes it.
                            val openClient = store.clients.G(device) as RuleClient
                            client = openClient
                            try {
                                val requestId = match.requestId
                                // Without a request id no status is fetched, and step 3 treats the
                                // null report as "no news".
                                if (requestId != null) {
                                    valueA = null
                                    valueE = match
                                    valueB = openClient
                                    label = 3
                                    statusResult = openClient.fetchStatus(requestId, this)
                                    if (statusResult === suspended) return suspended
                                } else {
                                    statusResult = null
                                }
                            } catch (e: Throwable) {
                                openClient.close()
                                throw e
                            }
                            step = 3
                        }
                        3 -> {
                            val openClient = client!!
                            val current = entry!!
                            var finished = false
                            try {
                                // A null report, or one with any other status, changes nothing
                                // here and falls through to fetch the entity state.
                                val report = statusResult as RuleStatusReport?
                                if (report != null &&
                                    setOf(RuleStatus.OBSERVED, RuleStatus.FAILED).contains(report.status)
                                ) {
                                    valueA = null
                                    valueE = null
                                    valueB = openClient
                                    label = 4
                                    // An OBSERVED or FAILED report is terminal: the update is
                                    // applied, and the client is closed whether or not the update
                                    // suspended (label 4 handles the suspended case).
                                    if (store.update(ruleId, StatusUpdates(report, store, 1), this) === suspended) {
                                        return suspended
                                    }
                                    finished = true
                                } else if (report != null && report.status == RuleStatus.ACCEPTED &&
                                    report.token != current.lastToken
                                ) {
                                    // An ACCEPTED report is applied only if its token differs from
                                    // the entry's lastToken, so the same acceptance is not written
                                    // twice.
                                    valueA = null
                                    valueE = current
                                    valueB = openClient
                                    label = 5
                                    if (store.update(ruleId, StatusUpdates(report, store, 2), this) === suspended) {
                                        return suspended
                                    }
                                }
                            } catch (e: Throwable) {
                                openClient.close()
                                throw e
                            }
                            // Set only when the update finished without suspending, so the client
                            // is closed here and not at label 4.
                            if (finished) {
                                openClient.close()
                                return unit
                            }
                            step = 4
                        }
                        4 -> {
                            val openClient = client!!
                            val current = entry!!
                            try {
                                // The state is looked up by the rule's entityId, and the result is
                                // checked in the last step.
                                val entityId = current.rule.entityId
                                valueA = null
                                valueE = current
                                valueB = openClient
                                label = 6
                                stateResult = openClient.fetchState(entityId, this)
                                if (stateResult === suspended) return suspended
                            } catch (e: Throwable) {
                                openClient.close()
                                throw e
                            }
                            step = 5
                        }
                        else -> {
                            val openClient = client!!
                            val current = entry!!
                            var completed = false
                            try {
                                // A null state, a different key or an unavailable state skips the
                                // condition check, and the round ends with the timeout test.
                                val state = stateResult as EntityState?
                                if (state != null) {
                                    val rule = current.rule
                                    if (state.key == rule.stateKey && state.available) {
                                        val updatedAt = state.updatedAt
                                        // With no notBefore, the bound is Long.MAX_VALUE, so no
                                        // updatedAt can pass and the rule cannot complete.
                                        val notBefore = current.notBefore ?: Long.MAX_VALUE
                                        // A rule with no conditions never completes this way and
                                        // can only stop through the timeout.
                                        if (updatedAt >= notBefore && !rule.conditions.isEmpty()) {
                                            var allMatch = true
                                            for (condition in rule.conditions.entries) {
                                                val key = condition.key as String
                                                val value = condition.value as String
                                                // The key "state" compares the main state value,
                                                // while every other key compares the attribute of
                                                // that name. A missing attribute gives null, which
                                                // never equals the expected string.
                                                val actual = if (key == "state") state.state else state.attributes.get(key) as String?
                                                if (actual != value) {
                                                    allMatch = false
                                                    break
                                                }
                                            }
                                            if (allMatch) {
                                                valueA = null
                                                valueE = null
                                                valueB = openClient
                                                label = 7
                                                // Every condition matched, so the rule update of
                                                // type 3 ends polling. Label 7 closes the client if
                                                // it suspends.
                                                if (store.update(ruleId, RuleUpdates(store, 3), this) === suspended) {
                                                    return suspended
                                                }
                                                completed = true
                                            }
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                openClient.close()
                                throw e
                            }
                            // The client is closed after every round, and a new one is opened in
                            // step 2 of the next round.
                            openClient.close()
                            if (completed) return unit
                            // Example: startTime 10000 and a clock of 38500 give 28500, so polling
                            // continues. At 39000 the difference reaches 29000 and polling stops.
                            if ((store.clock.h() as Number).toLong() - startTime >= 29000L) return unit
                            valueA = null
                            valueE = null
                            valueB = null
                            label = 8
                            // All slots are cleared before the pause, because the round restarts
                            // from step 0 with nothing carried over.
                            if (gp6.c(1000L, this) === suspended) return suspended
                            step = 0
                        }
                    }
                }
                // Never reached, because the loop leaves only through return.
                @Suppress("UNREACHABLE_CODE")
                unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        kt6.d(result)
                        // Slots filled by the shared constructor: valueE holds the runner, valueA
                        // the key, valueB the owner, valueC the input and valueD the name.
                        val runner = valueE as KeyedRunner
                        val key = valueA as String
                        val owner = valueB as TaskOwner
                        val input = valueC as TaskInput
                        val name = valueD as String
                        val task = KeyedTask(startTime, owner, input, name)
                        label = 1
                        // Returns unit once the run finishes, whether it finished at once or after
                        // resuming.
                        if (runner.run(key, task, this) === suspended) return suspended
                    }
                    1 -> kt6.d(result)
                    else -> {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        kt6.d(result)
                        // Kind 3 is launched by kind 4 as the forecast request. valueB holds the
                        // query map, and valueA holds only the keys that are not air-quality, UV
                        // or pollen keys.
                        val provider = valueE as WeatherProvider
                        val keys = valueA as Set<*>
                        val request = ForecastRequest(
                            valueB as Map<*, *>, provider, keys, valueC as Place, valueD as String, startTime, null
                        )
                        label = 1
                        // The value of fetch, the suspension marker or the fetched result, becomes
                        // this branch's return value directly.
                        provider.fetch(keys, startTime, request, this)
                    }
                    1 -> {
                        kt6.d(result)
                        // On resume, the fetched value is returned as it is.
                        result
                    }
                    else -> {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            4 -> {
                val place = valueB as Place
                val scope = valueE as gj0?
                val awaited: Any?
                when (label) {
                    0 -> {
                        kt6.d(result)
                        // Only requested keys that are also in supportedKeys are handled. Anything
                        // else is dropped without a result.
                        val requested = valueA as Set<String>
                        val supported = requested.intersect(WeatherProvider.supportedKeys as Iterable<String>)
                        // If no key is supported, the result is an empty list and no request is
                        // made.
                        if (supported.isEmpty()) {
                            return emptyList<Any?>()
                        }
                        // A place without coordinates gives the "place_unavailable" results for
                        // every supported key, and no requests are made.
                        if (!WeatherProvider.hasCoordinates(place)) {
                            return WeatherProvider.unavailable(supported, "place_unavailable", startTime)
                        }
                        // Every child request shares the same query, built from the place's
                        // coordinates.
                        val query = mapOf(
                            "latitude" to place.latitude.toString(),
                            "longitude" to place.longitude.toString(),
                            "timezone" to "auto",
                            "timeformat" to "unixtime",
                        )
                        // Example: with supported keys {weather.temperature, weather.uv},
                        // forecastKeys becomes {weather.temperature} and airKeys becomes
                        // {weather.uv}. Pollen keys are in neither set and go only to the third
                        // request, which receives all supported keys.
                        val forecastKeys = supported.minus(setOf("weather.air_quality", "weather.uv", "weather.pollen"))
                        val airKeys = supported.intersect(setOf("weather.air_quality", "weather.uv"))
                        val provider = valueC as WeatherProvider
                        val name = valueD as String
                        // The forecast request is a kind 3 instance of this class, and its
                        // receiver is the provider.
                        val forecast = ua6.b(
                            scope, null, WeatherFetchCoroutine(provider, forecastKeys, startTime, query, place, name, null, 3), 3
                        )
                        val air = ua6.b(
                            scope, null, WeatherSubRequest(provider, airKeys, startTime, query, place, name, null), 3
                        )
                        // All three are started on the same scope before any is awaited, so they
                        // can run at the same time.
                        val requests = listOf<lr0>(
                            forecast,
                            air,
                            ua6.b(scope, null, WeatherSubRequest(supported, provider, startTime, query, place, name, null), 3),
                        )
                        valueE = null
                        label = 1
                        // The awaited results keep the order forecast, air, then the third
                        // request, and their lists are flattened into one list in that order.
                        awaited = l32.a(requests, this)
                        if (awaited === suspended) return suspended
                    }
                    1 -> {
                        kt6.d(result)
                        awaited = result
                    }
                    else -> {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (awaited as Iterable<Iterable<Any?>>).flatten()
            }
            5 -> {
                // Slots from the shared constructor: valueE holds the loader, valueA the key,
                // valueB the previous size, valueC the holder and valueD the scaler.
                val scaler = valueD as SizeScaler
                val key = valueA as String
                val holder = valueC as SizeStateHolder
                val loaded: Any?
                when (label) {
                    0 -> {
                        kt6.d(result)
                        val loader = valueE as SizeLoader
                        // label is set before the load starts, so a suspended load resumes at
                        // label 1.
                        label = 1
                        val defaultLoader = loader as DefaultSizeLoader
                        // An empty key or an unspecified size skips the load, leaving loaded null,
                        // and the body returns unit without changing anything.
                        loaded = if (key.length != 0 && !PackedSize.isUnspecified(startTime)) {
                            val task = SizeLoadTask(key, startTime, defaultLoader, null)
                            ua6.f(defaultLoader.dispatcher, LoaderBlock(defaultLoader, task, null, 19), this)
                        } else {
                            null
                        }
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        kt6.d(result)
                        loaded = result
                    }
                    else -> {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null size means nothing was loaded, and no state is emitted.
                val size = loaded as PackedSize?
                if (size != null) {
                    val packed = size.packed
                    // Scale width (high 32 bits) and height (low 32 bits) separately.
                    val resized = PackedSizes.of(
                        scaler.scale((packed shr 32).toInt()),
                        scaler.scale((packed and 0xffffffffL).toInt()),
                    )
                    // Example: a packed value of (200 shl 32) or 100 scales 200 and 100. The new
                    // size is published only if it differs from the previous size and the holder
                    // still shows this key with this same scaler, so a result that arrives after
                    // the holder has moved on is dropped.
                    if (!PackedSize.equalsTo(resized, valueB as PackedSize?) &&
                        holder.currentState().source.key == key && scaler === holder.scaler
                    ) {
                        // The new state keeps the current source and replaces only the size, and
                        // lastSize records what was published.
                        holder.stateFlow.G(SizeStateHolder.withSize(holder.currentState().source, resized))
                        holder.lastSize = PackedSize(resized)
                    }
                }
                unit
            }
            else -> {
                // Copies the body according to its transfer encoding, length or connection options.
                val writer = valueE as u76
                // Label 1 is only a resume after the copy. All the choices are made at label 0.
                when (label) {
                    0 -> {
                        kt6.d(result)
                        val version = valueA as dv1?
                        val transferEncoding = valueB as String?
                        val connectionOptions = valueC as pf0?
                        val input = valueD as wx
                        // The output is taken from the writer, and valueE is then cleared, since
                        // nothing after resuming reads it.
                        val output = writer.k
                        valueE = null
                        label = 1
                        var chunked = false
                        // With no transfer encoding, chunked stays false and the length or
                        // connection rules below decide how the body is copied.
                        if (transferEncoding != null) {
                            if (j40.a(transferEncoding, 0, transferEncoding.length, "chunked")) {
                                chunked = true
                            } else if (!j40.a(transferEncoding, 0, transferEncoding.length, "identity")) {
                                // Example: "Identity, chunked" becomes chunked. "gzip, chunked"
                                // stops at "gzip" as unsupported, and "chunked, chunked" fails as
                                // double-chunked.
                                for (part in transferEncoding.split(",")) {
                                    // Locale.ROOT keeps the lowercase mapping the same on every
                                    // locale, so "CHUNKED" always matches.
                                    val encoding = part.trim().lowercase(Locale.ROOT)
                                    if (encoding == "chunked") {
                                        // A second "chunked" in the list is rejected through
                                        // m92.z, and the body returns null.
                                        if (chunked) {
                                            m92.z("Double-chunked TE is not supported: ", transferEncoding)
                                            return null
                                        }
                                        chunked = true
                                    } else if (encoding != "identity") {
                                        em.s("Unsupported transfer encoding " + encoding)
                                        return null
                                    }
                                }
                            }
                        }
                        // Chunked takes priority, so a chunked encoding with a length of 100 is
                        // still copied with q50.a.
                        val outcome: Any? = if (chunked) {
                            q50.a(input, output, this)
                        } else if (startTime != -1L) {
                            // A known length copies exactly that many bytes, taken from startTime.
                            hb6.d(input, output, startTime, this)
                        } else if (connectionOptions != null && connectionOptions.a ||
                            connectionOptions == null && version == dv1.g
                        ) {
                            // With no length, the body is copied with Long.MAX_VALUE as its limit,
                            // but only when connectionOptions.a is set, or when there are no
                            // options and the version is dv1.g.
                            hb6.d(input, output, Long.MAX_VALUE, this)
                        } else {
                            // No way to find the end of the body: the error is passed to output.a,
                            // and the branch ends normally with unit.
                            output.a(
                                IllegalStateException(
                                    "Failed to parse request body: request body length should be specified,\nchunked transfer encoding should be used or\nkeep-alive should be disabled (connection: close)"
                                )
                            )
                            unit
                        }
                        // Any copy that suspends resumes at label 1, which then returns unit.
                        if (outcome === suspended) return suspended
                    }
                    1 -> kt6.d(result)
                    else -> {
                        em.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                unit
            }
        }
    }
}
