/*
 * Runs one of twelve suspendable background jobs in a single state-machine class, choosing the job
 * by kind. Before anything runs, invoke calls create to build a fresh copy bound to the caller's
 * completion. invokeSuspend then sends control to the matching resume method, using label to
 * record where it left off. Each resume method stores the next label before it calls a suspending
 * function. When that call returns the suspend marker, the method returns the marker too, and the
 * later resume re-enters through the branch for that label. The receiver, argument and number
 * fields carry each job's inputs, and their meaning depends on kind.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.webkit.WebView

import com.garmin.android.connectiq.ConnectIQ
import com.garmin.android.connectiq.IQDevice
import com.norveren.signalstation.SignalApplication

import cysarix.pebble.signal.SignalObservationService

import java.util.concurrent.CancellationException

/**
 * Suspend body shared by several background tasks; [kind] selects which task runs,
 * [label] holds the resume point of its hand-written state machine.
 */
class TaskSuspendLambda : CoroutineLambda, TwoArgFunction {
    /**
     * Resume point of the running job: 0 on first entry and 1 after the single suspension point.
     * The keep-alive loop also uses 2 to 4. Any other value makes the resume methods report an
     * illegal state.
     */
    @JvmField var label: Int = 0
    /**
     * Selects the job: 0 to 10 map to the cases in create and invokeSuspend, and every other value
     * falls through to the sync job.
     */
    @JvmField val kind: Int
    /**
     * Per-job number: a generation for the listing load, a device map key, a packed animation
     * target, a delay, a run id or a deadline, depending on kind.
     */
    @JvmField val number: Long
    /**
     * Per-job owner object. Kinds 2 and 8 receive the coroutine scope here in create, and the
     * diagnostics tick writes the scope back before each pause.
     */
    @JvmField var receiver: Any? = null
    /**
     * Per-job input, cast to the type that create and the resume method expect for this kind.
     */
    @JvmField val argument: Any?

    constructor(argument: Any?, number: Long, completion: ResumeHandle?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.argument = argument
        this.number = number
    }

    /**
     * The four constructors differ only in parameter order. create picks the one whose order
     * matches each kind's arguments.
     */
    constructor(receiver: Any?, number: Long, argument: Any?, completion: ResumeHandle?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.number = number
        this.argument = argument
    }

    constructor(receiver: Any?, argument: Any?, number: Long, completion: ResumeHandle?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
        this.number = number
    }

    constructor(number: Long, receiver: Any?, argument: Any?, completion: ResumeHandle?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.number = number
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Builds a new instance with the same kind, number and arguments, bound to the new completion,
     * so each invoke starts from label 0. The casts fail fast if a field does not hold the type
     * its kind requires.
     */
    override fun create(value: Any?, completion: ResumeHandle): ResumeHandle {
        val kind = this.kind
        val argument = this.argument
        return when (kind) {
            0 -> TaskSuspendLambda(number, receiver as AppService, argument as PageRequest, completion, 0)
            1 -> TaskSuspendLambda(receiver as GarminMessage, number, argument as Map<*, *>, completion, 1)
            2 -> {
                // For kinds 2 and 8, value is the launching scope, stored as receiver so the job
                // can animate or check activity within it.
                val copy = TaskSuspendLambda(argument as AnimatedHost, number, completion, 2)
                copy.receiver = value
                copy
            }
            3 -> TaskSuspendLambda(receiver as Repository, argument as StoreKey, number, completion, 3)
            4 -> TaskSuspendLambda(number, receiver as CallContext, argument as TimedRequest, completion, 4)
            // The emit job accepts any argument, so it is passed through uncast.
            5 -> TaskSuspendLambda(receiver as Emitter, number, this.argument, completion, 5)
            6 -> TaskSuspendLambda(receiver as MqttSession, argument as ConnectionToken, number, completion, 6)
            7 -> TaskSuspendLambda(receiver as LinkManager, argument as String, number, completion, 7)
            8 -> {
                val copy = TaskSuspendLambda(argument as DiagnosticsRunner, number, completion, 8)
                copy.receiver = value
                copy
            }
            9 -> TaskSuspendLambda(receiver as EndpointFetcher, argument as EndpointCall, number, completion, 9)
            10 -> TaskSuspendLambda(receiver as SignalObservationService, argument as ObservationConfig, number, completion, 10)
            else -> TaskSuspendLambda(receiver as SyncController, number, argument as SyncRequest, completion, 11)
        }
    }

    /**
     * Entry point for the two-argument function form: the scope and completion are cast, a fresh
     * copy is created, and it is started with Unit as the first result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitValue.instance
        val scopeHandle = scope as ScopeHandle
        // Any continuation (kotlinx starts the job with its own); create binds it as the copy's.
        val handle = completion as kotlin.coroutines.Continuation<*>
        return (create(scopeHandle, handle) as TaskSuspendLambda).invokeSuspend(Result.success(unit))
    }

    /**
     * Dispatches each resume to the job chosen by kind. The chosen method reads label itself, so
     * the same method serves both first entry and resumption.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultUtil.raw(resumed)
        return when (kind) {
            0 -> resumeListingLoad(result)
            1 -> resumeGarminSend(result)
            2 -> resumeAnimation(result)
            3 -> resumeStoreUpdate(result)
            4 -> resumeTimeout(result)
            5 -> resumeEmit(result)
            6 -> resumeKeepAlive(result)
            7 -> resumeSignalStart(result)
            8 -> resumeDiagnosticsTick(result)
            9 -> resumeEndpointRequest(result)
            10 -> resumeObservation(result)
            else -> resumeSync(result)
        }
    }

    /**
     * Loads a page of listing items on a bounded background dispatcher and merges them into the
     * controller's screen state, but only while number still equals the controller's generation.
     */
    private fun resumeListingLoad(result: Any?): Any? {
        val generation = number
        val owner = receiver as AppService
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label
        // A failure result is rethrown on first entry. On resume the failure check happens inside
        // the try, so a failed load reaches the catch blocks below.
        if (state == 0) {
            ResultUtil.throwOnFailure(result)
        } else if (state != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            try {
                val loaded: Any?
                if (state == 1) {
                    ResultUtil.throwOnFailure(result)
                    loaded = result
                } else {
                    @Suppress("UNUSED_VARIABLE")
                    val background: DispatcherBase = DispatcherSource.defaultDispatcher
                    val request = argument as PageRequest
                    // The label is set before the call so that, if runIn suspends, the next resume
                    // takes the state == 1 branch and treats result as the loaded list.
                    label = 1
                    loaded = CoroutineCalls.runIn(IoDispatcher.instance, LoadBlock(owner, request, null), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // Items are capped at the current count plus 100. For example, with 40 items
                // already shown, at most 140 of the loaded items are kept.
                val items = loaded as List<*>
                val flow = owner.state
                // Only a load that is still the latest one may change the screen state.
                if (generation == owner.generation) {
                    // Compare-and-swap loop: the current state is reread and the copy rebuilt
                    // until compareAndSet succeeds, so a concurrent update is never overwritten.
                    do {
                        val current = flow.value
                        val snapshot = current as SignalState
                        val listing = snapshot.scopedHistory
                    } while (!flow.compareAndSet(current, SignalState.copy(
                            snapshot, null, null, false, false, false, null, null, null, null,
                            ListingState.copyWith(listing, CollectionOps.limit(items, listing.entries.size + 100), false, 125),
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                            null, null, null, null, null, null, null, false,
                            null, null, null, null, null, null, null, null, false,
                            null, null, null, null, null, false, false, 0L, false, 0L, null, null, false, null, -513, -1)))
                }
            } catch (e: CancellationException) {
                // Cancellation skips the ordinary error update and goes straight to the outer
                // catch, which applies the closing update and rethrows.
                throw e
            } catch (e: Exception) {
                // An ordinary exception writes an error variant of the listing state and then
                // falls through to the closing update after the try.
                val flow = owner.state
                if (generation == owner.generation) {
                    do {
                        val current = flow.value
                        val snapshot = current as SignalState
                    } while (!flow.compareAndSet(current, SignalState.copy(
                            snapshot, null, null, false, false, false, null, null, null, null,
                            ListingState.copyWith(snapshot.scopedHistory, null, false, 95),
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                            null, null, null, null, null, null, null, false,
                            null, null, null, null, null, null, null, null, false,
                            null, null, null, null, null, false, false, 0L, false, 0L, null, null, false, null, -513, -1)))
                }
            }
        } catch (e: Throwable) {
            // The closing update is applied here on the throwing path and again after the try on
            // the normal path, so every exit applies it when the generation still matches.
            if (generation == owner.generation) {
                val flow = owner.state
                do {
                    val current = flow.value
                    val snapshot = current as SignalState
                } while (!flow.compareAndSet(current, SignalState.copy(
                        snapshot, null, null, false, false, false, null, null, null, null,
                        ListingState.copyWith(snapshot.scopedHistory, null, false, 111),
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, false, false, 0L, false, 0L, null, null, false, null, -513, -1)))
            }
            // Rethrowing keeps cancellation and other throwables visible to the caller after the
            // state has been updated.
            throw e
        }
        if (generation == owner.generation) {
            val flow = owner.state
            do {
                val current = flow.value
                val snapshot = current as SignalState
            } while (!flow.compareAndSet(current, SignalState.copy(
                    snapshot, null, null, false, false, false, null, null, null, null,
                    ListingState.copyWith(snapshot.scopedHistory, null, false, 111),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                    null, null, null, null, null, null, null, false,
                    null, null, null, null, null, null, null, null, false,
                    null, null, null, null, null, false, false, 0L, false, 0L, null, null, false, null, -513, -1)))
        }
        // Reached after success or after a handled ordinary exception.
        return UnitValue.instance
    }

    /**
     * Sends a map payload to a connected device, giving up after 15 seconds, and returns whether
     * it was sent.
     */
    private fun resumeGarminSend(result: Any?): Any? {
        val connector = receiver as GarminMessage
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                // With no ConnectIQ instance or no device stored under number, the job returns
                // false without suspending.
                val connectIQ: ConnectIQ = connector.connectIQ ?: return false
                val devices: Map<*, *> = connector.deviceMap
                val device = devices.get(number) as IQDevice? ?: return false
                val payload = argument as Map<*, *>
                label = 1
                // Timeouts.runWithin bounds the send to 15000 ms. A null outcome, as from a
                // timeout, becomes false below.
                outcome = Timeouts.runWithin(15000L, SendMessageBlock(connectIQ, device, connector, payload, null), this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultUtil.throwOnFailure(result)
                outcome = result
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val sent = outcome as Boolean?
        return sent ?: false
    }

    /**
     * Animates the host's animator to the target packed in number, within the stored scope, and
     * completes once the animation call returns.
     */
    private fun resumeAnimation(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtil.throwOnFailure(result)
        } else {
            ResultUtil.throwOnFailure(result)
            val scope = receiver as ScopeHandle
            val animator = (argument as AnimatedHost).animator
            val target = PackedTarget(number)
            label = 1
            if (animator.animateTo(scope, target, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.instance
    }

    /**
     * Applies an update keyed by the store key through a transform built from number, and returns
     * whatever the store's update call produces.
     */
    private fun resumeStoreUpdate(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label == 1) {
                ResultUtil.throwOnFailure(result)
                outcome = result
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultUtil.throwOnFailure(result)
            val store = (receiver as Repository).store
            val key = argument as StoreKey
            val transform = LongLambda(4, number)
            label = 1
            outcome = store.update(key, transform, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }

    /**
     * Waits number milliseconds and then cancels the request's job with a timeout failure. If the
     * coroutine is cancelled during the pause, the code after it never runs.
     */
    private fun resumeTimeout(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtil.throwOnFailure(result)
        } else {
            ResultUtil.throwOnFailure(result)
            label = 1
            if (gp6.c(number, this) === suspended) {
                return suspended
            }
        }
        // The job is taken from the call context so that the cancellation reaches the running
        // request.
        val job = JobCalls.jobOf(receiver as CallContext)
        val request = argument as TimedRequest
        val url = (request.url as UrlHolder).text
        // The configured timeout is included in the failure when present. Without the plugin's
        // attribute it is null.
        val config = request.attribute(TimeoutPlugin.key) as io.ktor.client.plugins.HttpTimeoutConfig?
        val timeoutMillis = config?.requestTimeoutMillis
        JobCalls.cancel(job, "Request is timed out", TimeoutFailure(url, timeoutMillis, null))
        return UnitValue.instance
    }

    /**
     * Passes number and the argument to the emitter in one suspending call, then completes with
     * Unit.
     */
    private fun resumeEmit(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtil.throwOnFailure(result)
        } else {
            ResultUtil.throwOnFailure(result)
            val emitter = receiver as Emitter
            label = 1
            if (emitter.emit(number, argument, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.instance
    }

    /**
     * Keeps an MQTT session alive. step shows which stage to continue from after a resume: 0 waits
     * for a status, 1 checks it and sleeps, 2 pings, and 3 evaluates the ping.
     */
    private fun resumeKeepAlive(result: Any?): Any? {
        val unit = UnitValue.instance
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var step: Int
        var status: Any? = null
        var pingOutcome: Any? = null
        when (label) {
            // Label 4 follows a disconnect and, like a first entry, restarts at waiting for a
            // status.
            0, 4 -> {
                ResultUtil.throwOnFailure(result)
                step = 0
            }
            1 -> {
                ResultUtil.throwOnFailure(result)
                status = result
                step = 1
            }
            2 -> {
                ResultUtil.throwOnFailure(result)
                step = 2
            }
            3 -> {
                ResultUtil.throwOnFailure(result)
                // The ping result arrives wrapped, and its inner value is what the failure check
                // below inspects.
                pingOutcome = (result as Result<*>).exceptionOrNull()
                step = 3
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                return null
            }
        }
        // Wait for the connected status, sleep one keep-alive interval, ping, and repeat while still connected.
        while (true) {
            // Each cycle waits for the first value of the combined connection-state-and-status flow, after
            // filtering.
            if (step == 0) {
                val session = receiver as MqttSession
                val incoming = session.connection.connected
                val statusFlow = session.status
                val filter = StatusFilter(3, null)
                val source = FlowOps.adapt(CombinedFlow(incoming, statusFlow, filter))
                label = 1
                status = FlowTerminal.firstValue(source, this)
                if (status === suspended) {
                    return suspended
                }
                step = 1
            }
            if (step == 1) {
                val token = argument as ConnectionToken
                // The loop ends once the status is anything other than connected with this job's
                // token.
                if (!Objects2.areEqual(status, ConnectedStatus(token))) {
                    return unit
                }
                label = 2
                // Sleeps for the duration derived from number before sending the next ping.
                val waited = Delays.pause(Delays.durationOf(number), this)
                if (waited === suspended) {
                    return suspended
                }
                step = 2
            }
            if (step == 2) {
                val session = receiver as MqttSession
                label = 3
                // Waits for a PINGRESP after sending a ping, and the outcome can be a failure.
                pingOutcome = session.awaitPacket(PacketType.PINGRESP, PingBlock(session, null, 7), this)
                if (pingOutcome === suspended) {
                    return suspended
                }
                pingOutcome = (pingOutcome as Result<*>).exceptionOrNull()
            }
            // A failed ping logs an error, when Error meets the logger's minimum severity, and
            // then disconnects with the keep-alive reason.
            if (pingOutcome is Throwable) {
                val logger: Logger = Logging.root
                val severity = Severity.Error
                if (logger.config.minSeverity.compareTo(severity) <= 0) {
                    logger.log(severity, "mqtt", "Keep Alive failure", null)
                }
                val session = receiver as MqttSession
                val reason: DisconnectReason = DisconnectReasons.keepAliveFailure
                label = 4
                if (MqttSession.disconnect(session, reason, this, 6) === suspended) {
                    return suspended
                }
            }
            // After a successful ping or a disconnect, the next cycle checks the status again, so
            // a disconnected session stops the loop at step 1.
            step = 0
        }
    }

    /**
     * Starts a phone-link session for a device once a lookup finds it within 3 seconds. It runs
     * only if this request, identified by number, is still the latest one for the device.
     */
    private fun resumeSignalStart(result: Any?): Any? {
        val requestId = number
        val unit = UnitValue.instance
        val deviceId = argument as String
        val manager = receiver as LinkManager
        val sessions = manager.sessions
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val found: Any?
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtil.throwOnFailure(result)
            found = result
        } else {
            ResultUtil.throwOnFailure(result)
            val lookup = LookupBlock(manager, deviceId, null, 9)
            label = 1
            // A null lookup result, as after the 3000 ms limit, leaves everything unchanged and
            // returns Unit.
            found = Timeouts.runWithin(3000L, lookup, this)
            if (found === suspended) {
                return suspended
            }
        }
        if (found as List<*>? != null) {
            val current = manager.requestIds.byDevice.get(deviceId) as Long?
            // Skip if a newer start request for this device has replaced this one.
            if (current != null && current == requestId) {
                // Any existing session for the device is removed and closed before the new one is
                // stored, so each device holds one session at a time.
                val previous = sessions.remove(deviceId) as PhoneLinkSession?
                previous?.close()
                val application: SignalApplication = manager.application
                // The pre-incremented counter makes keys unique. With counter 4 and device "abc",
                // the key is "5:abc" and the counter becomes 5.
                val sessionKey = "${++manager.counter}:$deviceId"
                val scope = manager.scope
                // The scope must be set up before any session can be created. Otherwise the code
                // throws.
                if (scope == null) {
                    Objects2.throwUninitialized("scope")
                    throw NullPointerException()
                }
                val dispatcher = manager.dispatcher
                val callback = LinkCallback(manager, deviceId, requestId)
                val events = LinkEvents(manager, null)
                val session = PhoneLinkSession(application, deviceId, sessionKey, scope, dispatcher, callback, events)
                sessions.put(deviceId, session)
                val entries = manager.entries
                // The device list is replaced copy-on-write, and only the entry with this id gets
                // the session's display name and the true flag. The swap is retried if another
                // writer changed the list first.
                do {
                    val snapshot = entries.value
                    val items = snapshot as List<*>
                    val updated = ArrayList<Any?>(Lists.sizeOrDefault(items, 10))
                    for (element in items) {
                        var entry = element as DeviceEntry
                        if (entry.id == deviceId) {
                            entry = DeviceEntry.copyWith(entry, session.displayName, true, null, 39)
                        }
                        updated.add(entry)
                    }
                } while (!entries.compareAndSet(snapshot, updated))
                val sessionScope = session.scope
                val webView: WebView = session.webView
                // The WebView and progress calls below require the main thread, so any other
                // thread is rejected.
                if (!Objects2.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    Failures.illegalState("Check failed.")
                    return null
                }
                session.progress.post("Starting the phone link\u2026")
                // The session's start block is launched in its own scope, and a completion handler
                // is attached to that scope's job when one exists.
                CoroutineCalls.start(sessionScope, null, null, StartBlock(session, null, 1), 3)
                val job = sessionScope.context.get(ContextKeys.job) as JobHandle?
                job?.onCompletion(CompletionHandler(5, session))
                // The page runs isolated: no file, content or network access, only the host bridge.
                webView.settings.setJavaScriptEnabled(true)
                webView.settings.setAllowFileAccess(false)
                webView.settings.setAllowContentAccess(false)
                webView.settings.setBlockNetworkLoads(true)
                webView.addJavascriptInterface(HostBridge(session), "SignalHost")
                webView.setWebViewClient(LinkWebClient(session))
                // A blank page is loaded under a fixed base URL, so the page has an origin for the
                // host bridge to serve.
                webView.loadDataWithBaseURL("https://signal.invalid/", "<!doctype html><html></html>",
                        "text/html", "UTF-8", null)
            }
        }
        return unit
    }

    /**
     * While the run is current, publishes a diagnostics snapshot with the clock's time once a
     * second and stops the runner when the app leaves the foreground.
     */
    private fun resumeDiagnosticsTick(result: Any?): Any? {
        val unit = UnitValue.instance
        val runner = argument as DiagnosticsRunner
        val clock = runner.clock
        val scope = receiver as ScopeHandle
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtil.throwOnFailure(result)
        } else {
            ResultUtil.throwOnFailure(result)
            // The first entry returns at once if the scope is inactive or a newer run has replaced
            // number.
            if (!ScopeChecks.isActive(scope) || runner.runId != number) {
                return unit
            }
            // Keeping the scope in receiver before each pause lets the next resume read it again.
            receiver = scope
            label = 1
            if (gp6.c(1000L, this) === suspended) {
                return suspended
            }
        }
        // Publish a snapshot once a second while this run is current and the app is in the foreground.
        do {
            // A run that was cancelled or replaced during the pause ends before any publish or stop.
            if (!ScopeChecks.isActive(scope) || runner.runId != number) {
                return unit
            }
            // The foreground check runs before each publish, so stopping happens on the first tick
            // after the app is backgrounded.
            if (!(runner.foregroundCheck.get() as Boolean)) {
                DiagnosticsRunner.stop(runner, "Stopped when the app left the foreground.", 1)
                return unit
            }
            runner.publish(DiagnosticsSnapshot.copyWith(runner.snapshot, false, 0L, (clock.get() as Number).toLong(),
                    runner.formatter.format((clock.get() as Number).toLong()), null, null, 0, 0, 975))
            // Checked again after publishing, so a cancelled or replaced run ends without another
            // pause.
            if (!ScopeChecks.isActive(scope) || runner.runId != number) {
                return unit
            }
            receiver = scope
            label = 1
        } while (gp6.c(1000L, this) !== suspended)
        return suspended
    }

    /**
     * Builds a GET request for the endpoint's URL and executes it, passing the response to a
     * handler that receives the endpoint, number and fetcher.
     */
    private fun resumeEndpointRequest(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label == 1) {
                ResultUtil.throwOnFailure(result)
                outcome = result
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultUtil.throwOnFailure(result)
            val endpoint = (receiver as EndpointFetcher).endpoint
            val client = (argument as EndpointCall).client
            val url = endpoint.url
            val builder = RequestBuilder()
            builder.setMethod(io.ktor.http.HttpMethod.Get)
            @Suppress("UNUSED_VARIABLE")
            val defaults: io.ktor.client.utils.EmptyContent = io.ktor.client.utils.EmptyContent
            UrlParsing.apply(builder.urlBuilder, url)
            HeaderUtil.set(builder, "User-Agent",
                    "SignalStation/0.3 (https://downloads.example/apps/signal-station/)")
            // The accepted format depends on the endpoint kind: "radio_location" requests the
            // location format, and every other kind requests the default format.
            AcceptUtil.accept(builder, if (endpoint.kind == "radio_location") LocationFormat.instance else DefaultFormat.instance)
            builder.body = endpoint.body
            val stringClass: ClassRef = ReflectionBridge.factory.classOf(String::class.java)
            var stringType: TypeDescriptor? = null
            // If the type lookup throws, the body type is built without a type descriptor, leaving
            // only the class reference.
            try {
                stringType = ReflectionBridge.typeOf(String::class.java)
            } catch (e: Throwable) {
            }
            builder.setBodyType(BodyType(stringClass, stringType))
            val call = PreparedCall(builder, client)
            val fetcher = receiver as EndpointFetcher
            // The handler's result becomes this job's result.
            val handler = ResponseBlock(endpoint, number, fetcher, null)
            label = 1
            outcome = call.execute(handler, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }

    /**
     * Runs the observation service's sensor loop on the main context, with an initial wait until
     * the deadline in number and a repeat interval set by the mode.
     */
    private fun resumeObservation(result: Any?): Any? {
        val config = argument as ObservationConfig
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label == 1) {
                ResultUtil.throwOnFailure(result)
                outcome = result
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultUtil.throwOnFailure(result)
            val service = receiver as SignalObservationService
            val sensors = config.sensors
            // number is a deadline on the elapsedRealtime clock. For example, a deadline of 10000
            // at time 12000 gives -2000, which the next line raises to 1.
            val remaining = number - SystemClock.elapsedRealtime()
            // The wait is always at least 1 ms, so a missed deadline starts almost at once.
            val waitMillis = if (remaining < 1L) 1L else remaining
            // "battery_saver" mode observes every 300000 ms (five minutes), and every other mode
            // observes every 60000 ms (one minute).
            val intervalMillis = if (Objects2.areEqual(config.mode, "battery_saver")) 300000L else 60000L
            label = 1
            @Suppress("UNUSED_VARIABLE")
            val background: DispatcherBase = DispatcherSource.defaultDispatcher
            outcome = CoroutineCalls.runIn(MainContext.instance, ObserveBlock(service, sensors, waitMillis, intervalMillis, null), this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }

    /**
     * Fetches changes since number from the controller's API with the request's token and
     * completes with Unit.
     */
    private fun resumeSync(result: Any?): Any? {
        val request = argument as SyncRequest
        val controller = receiver as SyncController
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtil.throwOnFailure(result)
            outcome = result
        } else {
            ResultUtil.throwOnFailure(result)
            val api = controller.api
            // The filter asks only for entries after number.
            val filter = SinceFilter(number)
            val token = request.token
            label = 1
            outcome = SyncApi.fetch(api, filter, token, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        @Suppress("UNUSED_VARIABLE")
        val body = (outcome as FetchResult).body
        return UnitValue.instance
    }
}
