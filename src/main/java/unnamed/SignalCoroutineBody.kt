/*
 * Runs about twenty unrelated suspending tasks through one class: the kind number picks a branch
 * in invokeSuspend, and label records where that branch paused. Callers go through invoke. It
 * calls create to copy this instance's captured values into a fresh instance, then starts that
 * copy with a unit result. Before any call that may return COROUTINE_SUSPENDED, each branch saves
 * its locals into receiver, primary, secondary and tertiary, and reads them back when resumed with
 * the next result. The branches cover a WebSocket writer, host reset and selection, a recomposer
 * runner, a location lookup, controller HTTP calls, conversation record work, editor and gesture
 * helpers, and HTTP response parsing.
 */
package unnamed

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import android.view.View
import com.norveren.signalstation.SignalApplication
import java.io.EOFException
import java.util.Random
import java.util.concurrent.CancellationException
import io.ktor.websocket.readReason
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.utils.io.writer
import kotlinx.coroutines.cancel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Shared body for several suspending lambdas; [kind] selects which one runs and
 * [label] holds the resume point of the current one.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(io.ktor.utils.io.InternalAPI::class)
class SignalCoroutineBody : CoroutineLambda, TwoArgFunction {
    /**
     * Resume point of the running branch. It is 0 on first entry, then the number of the
     * suspension the branch last stopped at; any value a branch does not handle reaches its
     * illegalState call.
     */
    @JvmField var label: Int = 0
    /**
     * Set by the constructor and never changed. Both create and invokeSuspend switch on it, so the
     * create case and the invokeSuspend case with the same number must agree on which slot holds
     * which value.
     */
    @JvmField val kind: Int
    /**
     * For most kinds create places the invoke argument here; other kinds get a constructor value.
     * Branches also reuse it as a spill slot across suspensions, so its type depends on both kind
     * and label.
     */
    @JvmField var receiver: Any? = null
    /**
     * Holds a constructor value or a saved local, depending on kind and label. Several branches
     * overwrite it with their own state once running.
     */
    @JvmField var primary: Any? = null
    /**
     * Used the same two ways as primary. For kind 9, create puts the invoke argument here instead
     * of in receiver.
     */
    @JvmField var secondary: Any? = null
    /**
     * Used the same two ways as primary. For kind 17 the invoke argument lands here, and many
     * kinds keep an id or text in it that create copies forward.
     */
    @JvmField var tertiary: Any? = null
    /**
     * The only constructor value that no branch overwrites, which is why create can always pass it
     * on unchanged.
     */
    @JvmField val captured: Any?

    constructor(first: Any?, completion: Continuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        captured = first
    }

    /**
     * Puts first in tertiary and second in captured. Kinds 3, 4, 5, 9, 11 and 15 read their two
     * values back from those slots.
     */
    constructor(first: Any?, second: Any?, completion: Continuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        tertiary = first
        captured = second
    }

    /**
     * Three-value form filling secondary, tertiary and captured in that order; kinds 13 and 19 use
     * it.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        secondary = first
        tertiary = second
        captured = third
    }

    /**
     * Four-value form filling primary, secondary, tertiary and captured. Kinds 0 and 18 use it,
     * leaving receiver for create to set from the invoke argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
        captured = fourth
    }

    /**
     * Typed form that fixes kind to 1. Its slot order differs from the generic forms: the callback
     * goes in captured and the holder in secondary, matching how the kind 1 branches read them.
     */
    constructor(
        handler: ViewInputHandler?,
        callback: ((Any?) -> Any?)?,
        holder: InputSessionHolder?,
        inputCallback: Connector?,
        completion: Continuation?
    ) : super(2, completion) {
        kind = 1
        primary = handler
        captured = callback
        secondary = holder
        tertiary = inputCallback
    }

    /**
     * Keeps the text in tertiary and the other value in captured, the reverse of the two-value
     * form above. Kinds 6 and 12 depend on this order.
     */
    constructor(first: Any?, text: String?, completion: Continuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        captured = first
        tertiary = text
    }

    /**
     * Five values with the text second: the text lands in tertiary and the others go to receiver,
     * primary, secondary and captured. Kinds 10 and 16 use it.
     */
    constructor(
        first: Any?,
        text: String?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        receiver = first
        tertiary = text
        primary = second
        secondary = third
        captured = fourth
    }

    /**
     * Typed form that fixes kind to 2. It keeps the conversation id in tertiary and the attachment
     * list in captured.
     */
    constructor(
        conversationId: String?,
        viewModel: AppService?,
        settings: SignalSettings?,
        attachments: List<*>?,
        completion: Continuation?
    ) : super(2, completion) {
        kind = 2
        tertiary = conversationId
        primary = viewModel
        secondary = settings
        captured = attachments
    }

    /**
     * Five values in slot order receiver, primary, secondary, tertiary, captured. Kinds 7, 8 and
     * 20 use it; none of them takes an invoke argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        receiver = first
        primary = second
        secondary = third
        tertiary = fourth
        captured = fifth
    }

    /**
     * Kind 11: opens a WebSocket for the session, then drains session.outgoing into it until the
     * iterator ends or a close frame arrives. Label 1 resumes with the awaited listener, and label
     * 2 resumes with each hasNext answer. Once the socket exists, every exit goes through
     * finishSocket, including thrown errors.
     */
    private fun openWebSocket(result: Any?): Any? {
        val session = tertiary as SocketSession
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val socket: okhttp3.internal.ws.RealWebSocket
        var closeReason: io.ktor.websocket.CloseReason
        val frames: kotlinx.coroutines.channels.ChannelIterator<io.ktor.websocket.Frame>
        var pending: Any? = null
        var needsPoll: Boolean
        when (label) {
            0, 1 -> {
                val client: okhttp3.OkHttpClient
                val request: okhttp3.Request
                val connected: Any?
                if (label == 0) {
                    ResultUtil.throwOnFailure(result)
                    client = session.client
                    request = captured as okhttp3.Request
                    val listenerSource = session.listenerSource
                    receiver = client
                    primary = request
                    label = 1
                    connected = (suspend { listenerSource.await() }).startCoroutineUninterceptedOrReturn(this)
                    if (connected === suspended) {
                        return suspended
                    }
                } else {
                    request = primary as okhttp3.Request
                    client = receiver as okhttp3.OkHttpClient
                    ResultUtil.throwOnFailure(result)
                    connected = result
                }
                val listener = connected as SocketSession
                // The socket is built before the upgrade call so that its key can be sent in the
                // Sec-WebSocket-Key header of the upgrade request.
                socket = okhttp3.internal.ws.RealWebSocket(
                    okhttp3.internal.concurrent.TaskRunner.INSTANCE, request, listener, Random(),
                    client.pingIntervalMillis.toLong(), null, client.minWebSocketMessageToCompress
                )
                // OkHttp's connect does the upgrade: a caller-supplied extensions header is
                // refused (the upgrade request sets its own permessage-deflate value), so the
                // socket is failed and no call is enqueued; otherwise the client is copied for
                // HTTP/1.1, the handshake headers (Upgrade, Connection, Sec-WebSocket-Key, version
                // 13, a permessage-deflate offer) are added and the call is enqueued, so the
                // handshake completes on OkHttp's callback rather than inside this method.
                socket.connect(client)
                // Default close reason, used when the iterator ends or a close frame carries a
                // refused code.
                closeReason = io.ktor.websocket.CloseReason(io.ktor.websocket.CloseReason.Codes.NORMAL, "")
                frames = try {
                    session.outgoing.iterator()
                } catch (e: Throwable) {
                    finishSocket(socket, closeReason)
                    throw e
                }
                // needsPoll tells the loop to call hasNext. On a label 2 resume the answer is
                // already in result, so the first pass skips that call.
                needsPoll = true
            }
            2 -> {
                frames = secondary as kotlinx.coroutines.channels.ChannelIterator<io.ktor.websocket.Frame>
                closeReason = primary as io.ktor.websocket.CloseReason
                socket = receiver as okhttp3.internal.ws.RealWebSocket
                try {
                    ResultUtil.throwOnFailure(result)
                } catch (e: Throwable) {
                    finishSocket(socket, closeReason)
                    throw e
                }
                pending = result
                needsPoll = false
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            val hasMore: Boolean
            try {
                if (needsPoll) {
                    receiver = socket
                    primary = closeReason
                    secondary = frames
                    label = 2
                    // Socket, close reason and iterator are saved before hasNext so the label 2
                    // branch can restore them if it suspends.
                    pending = (suspend { frames.hasNext() }).startCoroutineUninterceptedOrReturn(this)
                    if (pending === suspended) {
                        return suspended
                    }
                }
                hasMore = pending as Boolean
            } catch (e: Throwable) {
                finishSocket(socket, closeReason)
                throw e
            }
            needsPoll = true
            if (!hasMore) {
                finishSocket(socket, closeReason)
                return UnitResult.value
            }
            val reason = try {
                // Binary frames go out as opcode 2 from a full copy of the array. Text frames are
                // decoded as UTF-8 and re-encoded as opcode 1. Any frame that is not one of these
                // and not a close frame raises UnexpectedBranchError.
                val frame = frames.next()
                if (frame is io.ktor.websocket.Frame.Binary) {
                    val data = frame.data
                    val length = data.size
                    BoundsChecks.checkOffsetAndCount(data.size.toLong(), 0L, length.toLong())
                    socket.send(okio.ByteString.of(*data.copyOfRange(0, length)))
                    continue
                }
                if (frame is io.ktor.websocket.Frame.Text) {
                    val text = String(frame.data, Charsets.UTF_8)
                    socket.send(text)
                    continue
                }
                if (frame !is io.ktor.websocket.Frame.Close) {
                    throw UnexpectedBranchError(frame)
                }
                frame.readReason()!!
            } catch (e: Throwable) {
                finishSocket(socket, closeReason)
                throw e
            }
            // Worked codes: 1000 and 4000 are kept as the close reason. 1005 falls in 1004..1006
            // and 2000 falls in 1015..2999, so both leave closeReason at its default normalClose.
            val code = reason.code.toInt()
            // Reserved close codes are replaced by the default close reason.
            if ((1004 > code || code >= 1007) && (1015 > code || code >= 3000)) {
                closeReason = reason
            }
            // A close frame ends the writer at once; frames after it in the iterator are never
            // read.
            finishSocket(socket, closeReason)
            return UnitResult.value
        }
    }

    /**
     * Closes the socket with the given code and message. If close itself throws, the socket's call
     * is cancelled and then the error propagates.
     */
    private fun finishSocket(socket: okhttp3.internal.ws.RealWebSocket, reason: io.ktor.websocket.CloseReason) {
        try {
            socket.close(reason.code.toInt(), reason.message)
        } catch (e: Throwable) {
            socket.cancel()
            throw e
        }
    }

    /**
     * Kind 12: under manager.hostLock, tears down the current host session and restarts with
     * hostId saved as the selection. Labels 1, 2 and 3 resume after the lock, the session job join
     * and the store save. The state <= 1 and state <= 2 checks skip the stages already done. Once
     * the lock is held it is released on every exit.
     */
    private fun resetPebbleHost(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label
        val manager: PebbleHostManager
        val lock: kotlinx.coroutines.sync.Mutex
        val hostId: String?
        when (state) {
            0 -> {
                // Lock, id and manager go into slots before lock() so the label 1 resume can read
                // them back.
                ResultUtil.throwOnFailure(result)
                manager = captured as PebbleHostManager
                val hostLock = manager.hostLock
                hostId = tertiary as String?
                primary = hostLock
                receiver = hostId
                secondary = manager
                label = 1
                if ((suspend { hostLock.lock() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
                lock = hostLock
            }
            1 -> {
                manager = secondary as PebbleHostManager
                hostId = receiver as String?
                lock = primary as kotlinx.coroutines.sync.Mutex
                // A failed lock result is rethrown without unlock, because the lock was never
                // taken.
                ResultUtil.throwOnFailure(result)
            }
            2 -> {
                manager = secondary as PebbleHostManager
                hostId = receiver as String?
                lock = primary as kotlinx.coroutines.sync.Mutex
                try {
                    ResultUtil.throwOnFailure(result)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
            }
            3 -> {
                manager = receiver as PebbleHostManager
                lock = primary as kotlinx.coroutines.sync.Mutex
                // hostId is not needed after the save, so the label 3 state keeps only the lock
                // and the manager.
                hostId = null
                try {
                    ResultUtil.throwOnFailure(result)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (state <= 1) {
                // A null hostId skips this check. A non-null id missing from installedHosts()
                // aborts before any teardown, so queue, jobs and scope stay as they were.
                if (hostId != null && !manager.installedHosts().contains(hostId)) {
                    throw IllegalArgumentException("Pebble host is no longer installed")
                }
                val queue = manager.pendingQueue
                val jobs = manager.activeJobs
                // Teardown order: pending items cleared, each active job cancelled, the job map
                // cleared, then the session job cancelled and awaited. When sessionJob is null
                // this stage finishes without suspending.
                queue.items.clear()
                for (job in jobs.values as Collection<JobHandle>) {
                    job.cancel(null)
                }
                jobs.clear()
                val sessionJob = manager.sessionJob
                if (sessionJob != null) {
                    primary = lock
                    receiver = hostId
                    secondary = manager
                    label = 2
                    // A resume at label 2 enters this method with state 2, so it skips the stage
                    // above and continues with the replies and subscriptions.
                    if (JobHelpers.cancelAndJoin(sessionJob, this) === suspended) {
                        return suspended
                    }
                }
            }
            if (state <= 2) {
                val replies = manager.pendingReplies
                val subscriptions = manager.subscriptions
                replies.clear()
                for (subscription in subscriptions.values as Collection<Subscription>) {
                    subscription.dispose()
                }
                subscriptions.clear()
                manager.connectionState.value = Disconnected
                // generation goes up by exactly one per reset, for example 4 becomes 5. A label 3
                // resume does not add another one, because state 3 skips this block.
                manager.generation += 1L
                try {
                    manager.scope.cancel()
                } catch (e: IllegalArgumentException) {
                    // The old scope is replaced below either way.
                }
                // A fresh scope is created from scopeFactory whether or not cancelling the old one
                // succeeded.
                manager.scope = manager.scopeFactory()
                val hostStore = manager.hostStore
                primary = lock
                receiver = manager
                secondary = null
                label = 3
                if ((suspend { hostStore.saveSelectedHost(hostId) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            // restart runs last, after the selection is saved. It stays inside the try, so a
            // failure there still releases the lock.
            manager.restart()
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        lock.unlock(null)
        return UnitResult.value
    }

    /**
     * Kind 13: claims the recomposer loop for the caller's job, registers a snapshot apply
     * observer and adds the loop to the running set. It then runs RecomposeLoopBody inside
     * coroutineScope. finishRecomposer undoes those registrations whether the body returns or
     * throws.
     */
    private fun runRecomposer(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val runnerJob: kotlinx.coroutines.Job
        val registration: kotlinx.coroutines.DisposableHandle
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(result)
                runnerJob = JobHelpers.jobOf((receiver as ScopeHandle).coroutineContext)
                val loop = secondary as RecomposeLoop
                // Checks under stateLock, in order: a stored closeCause is rethrown, a state at or
                // before ShuttingDown in LoopState order refuses to start, and a set runnerJob
                // refuses a second runner. Only then is runnerJob claimed, all within the same
                // lock.
                synchronized(loop.stateLock) {
                    val cause = loop.closeCause
                    if (cause != null) {
                        throw cause
                    }
                    if (loop.state.value.compareTo(LoopState.ShuttingDown) <= 0) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (loop.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    loop.runnerJob = runnerJob
                    if (loop.deriveWork() != null) {
                        Errors.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }
                val observer = SnapshotObserver(15, secondary as RecomposeLoop)
                // The global snapshot is advanced first. The observer is then appended to
                // applyObservers under SnapshotGlobals.lock, and the registration removes it later
                // through dispose.
                v75.c()
                synchronized(v75.c) {
                    v75.applyObservers.add(observer)
                }
                registration = kotlinx.coroutines.DisposableHandle { v75.applyObservers.remove(observer) }
                val info = (secondary as RecomposeLoop).info
                var running: kotlinx.coroutines.flow.MutableStateFlow<LinkedSet>
                var current: LinkedSet
                var updated: LinkedSet
                // Adds this loop to the shared set of running loops.
                do {
                    running = RecomposeLoop.running
                    current = running.value
                    val end = EndMarker
                    val links = current.links
                    // Three cases. If info is already present, updated is current and the loop
                    // exits without a compare-and-set. An empty set makes info both first and
                    // last, with both links at the end marker. Otherwise the old last node's next
                    // link points at info, and info is added with previous set to the old last. If
                    // compareAndSet loses a race, the loop rereads and retries.
                    if (links.containsKey(info)) {
                        updated = current
                    } else if (current.isEmpty()) {
                        val added = links + (info to LinkNode(end, end))
                        updated = LinkedSet(info, info, added)
                    } else {
                        val last = current.last
                        val node = links.get(last) as LinkNode
                        val added = links + (last to LinkNode(node.previous, info)) + (info to LinkNode(last, end))
                        updated = LinkedSet(current.first, info, added)
                    }
                } while (current !== updated && !running.compareAndSet(current, updated))
                try {
                    val loopNow = secondary as RecomposeLoop
                    val compositions = synchronized(loopNow.stateLock) {
                        loopNow.knownCompositions()
                    }
                    val size = compositions.size
                    for (i in 0 until size) {
                        // Before the loop body runs, every ObserverHolder slot in the known
                        // compositions is released from its owner. Slots of other types, and
                        // holders with a null owner, are left alone.
                        for (slot in (compositions[i] as ComposedTree).slots.values) {
                            val holder = if (slot is ObserverHolder) slot else null
                            if (holder != null) {
                                val owner = holder.owner
                                owner?.release(holder, null)
                            }
                        }
                    }
                    // Job and registration go into slots before the body starts; the label 1
                    // resume only needs them for cleanup.
                    val step = RecomposeLoopBody(tertiary as (suspend (kotlinx.coroutines.CoroutineScope, FrameClocks.Clock) -> Unit)?, captured as FrameClocks.Clock?, null, 8) as Function2<*, *, *>
                    receiver = runnerJob
                    primary = registration
                    label = 1
                    if (ScopeUtils.coroutineScope(step, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    finishRecomposer(runnerJob, registration)
                    throw e
                }
            }
            1 -> {
                registration = primary as kotlinx.coroutines.DisposableHandle
                runnerJob = receiver as kotlinx.coroutines.Job
                try {
                    ResultUtil.throwOnFailure(result)
                } catch (e: Throwable) {
                    finishRecomposer(runnerJob, registration)
                    throw e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        finishRecomposer(runnerJob, registration)
        return UnitResult.value
    }

    /**
     * runnerJob is cleared only if it still names this run's job, so a runner that claimed the
     * loop later keeps its claim.
     */
    private fun finishRecomposer(runnerJob: kotlinx.coroutines.Job, registration: kotlinx.coroutines.DisposableHandle) {
        registration.dispose()
        val loop = secondary as RecomposeLoop
        synchronized(loop.stateLock) {
            if (loop.runnerJob === runnerJob) {
                loop.runnerJob = null
            }
            if (loop.deriveWork() != null) {
                Errors.fail("called outside of runRecomposeAndApplyChanges")
            }
        }
        RunningLoops.remove((secondary as RecomposeLoop).info)
    }

    /**
     * Kind 14: returns a LocationResult holding either a fix with its status and timestamp, or a
     * null location with a reason string. It checks permission, location services and usable
     * providers, then requests updates from each provider and waits up to 8000 ms for a fix.
     * Without a fix it falls back to the newest last known location. Once updates are requested,
     * they are removed on every exit.
     */
    private fun fetchLocation(result: Any?): Any? {
        val reader = captured as DraftStore
        val scope = receiver as ScopeHandle?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val listener: LocationUpdateListener
        val manager: LocationManager
        val providers: Iterable<*>
        var pending: kotlinx.coroutines.CompletableDeferred<Any?>? = null
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            listener = tertiary as LocationUpdateListener
            providers = secondary as ArrayList<*>
            manager = primary as LocationManager
        } else {
            ResultUtil.throwOnFailure(result)
            // Either coarse or fine permission lets the lookup continue. With neither, it returns
            // permission_denied without touching LocationManager.
            if (!reader.hasPermission("android.permission.ACCESS_COARSE_LOCATION")
                && !reader.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                return LocationResult(null, "permission_denied", null)
            }
            val systemService = reader.context.getSystemService("location")
            manager = systemService as LocationManager
            if (!DraftStore.isLocationEnabled(manager)) {
                return LocationResult(null, "location_services_disabled", null)
            }
            val available = manager.getProviders(true)
            val usable = ArrayList<String>()
            // Only network is kept, plus gps when fine permission is granted, in getProviders
            // order. With providers [gps, network, passive] and coarse permission only, the list
            // is [network]; with fine permission it is [gps, network].
            for (name in available) {
                if (!Equality.areEqual(name, "network")
                    && (!Equality.areEqual(name, "gps") || !reader.hasPermission("android.permission.ACCESS_FINE_LOCATION"))) {
                    continue
                }
                usable.add(name)
            }
            if (usable.isEmpty()) {
                return LocationResult(null, "provider_unavailable", null)
            }
            pending = Completables.a()
            listener = LocationUpdateListener(pending)
            providers = usable
        }
        val outcome: LocationResult = try {
            try {
                val fresh: Any?
                if (label == 0) {
                    for (name in providers) {
                        // Each provider sends updates every 1000 ms with no minimum distance, on
                        // the main looper, all to the one listener that completes pending.
                        manager.requestLocationUpdates(name as String, 1000L, 0.0F, listener, Looper.getMainLooper())
                    }
                    val awaitFix = AwaitLambda(pending!!, null, 3) as Function2<*, *, *>
                    receiver = scope
                    primary = manager
                    secondary = providers
                    tertiary = listener
                    label = 1
                    // withTimeoutOrNull yields null if no fix arrives within 8000 ms, which sends
                    // the code to the last known locations. Manager, providers and listener are
                    // kept in slots for the label 1 resume.
                    fresh = Timeouts.runWithin(8000L, awaitFix, this)
                    if (fresh === suspended) {
                        return suspended
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    fresh = result
                }
                val location = fresh as Location?
                val best: Location?
                if (location == null) {
                    // No fix in time: fall back to the newest last known location.
                    val known = ArrayList<Location>()
                    for (name in providers) {
                        val lastKnownLocation = manager.getLastKnownLocation(name as String)
                        if (lastKnownLocation != null) {
                            known.add(lastKnownLocation)
                        }
                    }
                    val iterator = known.iterator()
                    var newest: Location? = null
                    if (iterator.hasNext()) {
                        var candidateBest = iterator.next()
                        // Picks the newest fix by elapsedRealtimeNanos, and the first one wins a
                        // tie: fixes at 5, 9 and 9 ns pick the first 9. An empty list leaves best
                        // null, and the result becomes unavailable.
                        var newestNanos = candidateBest.elapsedRealtimeNanos
                        while (iterator.hasNext()) {
                            val candidate = iterator.next()
                            val candidateNanos = candidate.elapsedRealtimeNanos
                            if (newestNanos < candidateNanos) {
                                candidateBest = candidate
                                newestNanos = candidateNanos
                            }
                        }
                        newest = candidateBest
                    }
                    best = newest
                } else {
                    best = location
                }
                if (best == null) {
                    LocationResult(null, "unavailable", null)
                } else {
                    // status is fresh only when the timed wait produced a location. The timestamp
                    // prefers the converted elapsed-realtime value and uses Location.time when
                    // toWallClockMillis returns null.
                    val status = if (location != null) "fresh" else "cached"
                    val wallClock = DraftStore.toWallClockMillis(best.elapsedRealtimeNanos)
                    val timestamp = wallClock ?: best.time
                    LocationResult(best, status, timestamp)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: SecurityException) {
                LocationResult(null, "permission_denied", null)
            } catch (e: Exception) {
                LocationResult(null, "unavailable", null)
            }
        } catch (e: Throwable) {
            // Failures from removeUpdates are ignored so the original error, or the computed
            // outcome, is what leaves the method.
            try {
                manager.removeUpdates(listener)
            } catch (ignored: Throwable) {
            }
            throw e
        }
        try {
            manager.removeUpdates(listener)
        } catch (ignored: Throwable) {
        }
        return outcome
    }

    /**
     * Kind 15: loads the controller's items into a map by name, gets an auth token, then streams
     * item state-change events to the collector through BackgroundTask until the stream ends.
     * Labels 1, 2 and 3 resume after the load, the token and the stream. The stream uses its own
     * WebClient, which is closed on every exit, and any non-cancellation failure of the stream
     * becomes one ControllerException.
     */
    private fun subscribeToUpdates(result: Any?): Any? {
        val source = captured as ValueSource?
        val controller = tertiary as SmartHomeController
        val collector = receiver as ValueCollector?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // Label 3 means the stream already ran, so only its outcome is checked before the client
        // is closed.
        if (label == 3) {
            val client = secondary as io.ktor.client.HttpClient
            try {
                try {
                    ResultUtil.throwOnFailure(result)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    throw ControllerException("Live openHAB updates stopped. Refresh to reconnect.", 0)
                }
            } catch (e: Throwable) {
                client.close()
                throw e
            }
            client.close()
            return UnitResult.value
        }
        var value: Any? = result
        val itemsByName: LinkedHashMap<Any?, Any?>
        if (label == 2) {
            itemsByName = primary as LinkedHashMap<Any?, Any?>
            ResultUtil.throwOnFailure(result)
        } else {
            if (label == 0) {
                ResultUtil.throwOnFailure(result)
                val loader = ItemListLoader(controller)
                receiver = collector
                label = 1
                value = (suspend { loader.load() }).startCoroutineUninterceptedOrReturn(this)
                if (value === suspended) {
                    return suspended
                }
            } else if (label == 1) {
                ResultUtil.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val items = value as Iterable<*>
            // Capacity comes from the item count, or 10 if that is unknown, and never drops below
            // 16. A repeated name keeps the later item in the first item's position: items A1, B,
            // A2 give A→A2 then B.
            val count = if (items is Collection<*>) items.size else 10
            val capacity = if (count < 3) count + 1 else (count / 0.75f + 1.0f).toInt()
            val byName: MutableMap<Any?, Any?> = LinkedHashMap(if (capacity < 16) 16 else capacity)
            for (item in items) {
                byName.put((item as ControllerItem).name, item)
            }
            itemsByName = LinkedHashMap(byName)
            receiver = collector
            primary = itemsByName
            label = 2
            value = controller.authToken()
            if (value === suspended) {
                return suspended
            }
        }
        val token = value as String?
        val engine = controller.httpClient.engine
        // The new client reuses the controller client's engine with ownsEngine set to false, and
        // this method closes it on every exit.
        val config = io.ktor.client.HttpClientConfig<io.ktor.client.engine.HttpClientEngineConfig>()
        val client = io.ktor.client.HttpClient(engine, config)
        try {
            try {
                // Subscribes only to item state-changed topics, asks for an event stream, and
                // sends the token through AuthHeaders.applyToken.
                val url = controller.resolveUrl("/rest/events?topics=openhab/items/*/statechanged")
                val request = io.ktor.client.request.HttpRequestBuilder()
                request.url.takeFrom(url)
                AuthHeaders.applyToken(request, token)
                val accept = io.ktor.http.ContentType.Text.EventStream
                request.headers.append("Accept", accept.toString())
                request.method = io.ktor.http.HttpMethod.Get
                val call = io.ktor.client.statement.HttpStatement(request, client)
                val handler = ItemEventReader(itemsByName, collector)
                // receiver and primary are cleared before the stream starts, so only the client
                // survives in secondary for the label 3 resume.
                receiver = null
                primary = null
                secondary = client
                label = 3
                if ((suspend { call.execute(handler) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw ControllerException("Live openHAB updates stopped. Refresh to reconnect.", 0)
            }
        } catch (e: Throwable) {
            client.close()
            throw e
        }
        client.close()
        return UnitResult.value
    }

    /**
     * Kind 16: sends one request to a controller path, with an optional string body, and returns
     * the response text. Label 1 resumes after the token lookup and label 2 after the call.
     * Cancellation and ControllerException pass through unchanged. Any other exception, including
     * ones raised while building the request, ends in the failWith message.
     */
    private fun fetchWithRetry(result: Any?): Any? {
        val controller = receiver as SmartHomeController
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0 && label != 1 && label != 2) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (label == 0) {
            ResultUtil.throwOnFailure(result)
        }
        try {
            // A label 2 resume already holds the response text, so it is returned without
            // rebuilding the request.
            if (label == 2) {
                ResultUtil.throwOnFailure(result)
                return result as String?
            }
            var value: Any? = result
            if (label == 0) {
                label = 1
                value = controller.authToken()
                if (value === suspended) {
                    return suspended
                }
            } else {
                ResultUtil.throwOnFailure(result)
            }
            val token = value as String?
            val client = controller.httpClient
            val url = controller.resolveUrl(tertiary as String?)
            val method = primary as io.ktor.http.HttpMethod?
            val body = secondary as String?
            val contentType = captured as io.ktor.http.ContentType?
            val request = io.ktor.client.request.HttpRequestBuilder()
            request.url.takeFrom(url)
            request.method = method!!
            // For one platform value the token goes through AuthHeaders.applyToken. Every other
            // platform gets an Authorization Bearer header, which needs a non-null token.
            if (controller.config.platform == HomeEnvironment.OPENHAB) {
                AuthHeaders.applyToken(request, token)
            } else {
                request.headers.append("Authorization", "Bearer " + token!!)
            }
            val accept = io.ktor.http.ContentType.Application.Json
            request.headers.append("Accept", accept.toString())
            if (body != null) {
                // The limit counts the bytes from StringUtils.encodeToBytes, not characters: 16384
                // bytes pass and 16385 are refused. The refusal is caught by the generic catch
                // below.
                if (body.encodeToByteArray().size > 16384) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                if (contentType != null) request.contentType(contentType)
                // setBody records the body with its type, String.
                request.setBody(body)
            }
            val call = io.ktor.client.statement.HttpStatement(request, client)
            // label is set to 2 before execute, so text that arrives on resume is returned as it
            // is.
            label = 2
            val text = (suspend { call.execute { it.bodyAsText() } }).startCoroutineUninterceptedOrReturn(this)
            if (text === suspended) {
                return suspended
            }
            return text as String?
        } catch (e: CancellationException) {
            throw e
        } catch (e: ControllerException) {
            throw e
        } catch (e: Exception) {
            Errors.fail("Controller could not be reached. Nothing will retry automatically.")
            return null
        }
    }

    /**
     * Kind 19: applies the current drag delta through the scroll scope, then keeps receiving drag
     * events, feeding the velocity trackers and scrolling by each one. It stops after it has
     * applied a delta marked final. Label 1 resumes with the next received event.
     */
    private fun animateValue(result: Any?): Any? {
        val logic = tertiary as de4
        val latest = captured as kotlin.jvm.internal.Ref.ObjectRef<Any?>
        val controller = secondary as DragController
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val scope: be4
        var received: Any?
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            scope = receiver as be4
            ResultUtil.throwOnFailure(result)
            received = result
        } else {
            ResultUtil.throwOnFailure(result)
            scope = receiver as be4
            // This axis's logic reverses the delta, which is then converted to an offset for the
            // controller's axis and scrolled by; the consumed amount is reversed back. The same
            // chain runs for every later event.
            val delta = logic.h(logic.g((latest.element as DragDelta).offset))
            val axis = controller.logic
            axis.h(axis.g(scope.scrollBy(1, axis.reverseOffset(axis.e(delta)))))
            if ((latest.element as DragDelta).isFinal) {
                return UnitResult.value
            }
            val events = controller.events
            receiver = scope
            primary = latest
            label = 1
            received = ScopeUtils.coroutineScope(ReceiveLambda(events, null, 7) as Function2<*, *, *>, this)
            if (received === suspended) {
                return suspended
            }
        }
        while (true) {
            latest.element = received
            val current = latest.element as DragDelta
            val trackers = controller.velocityTrackers
            // The offset packs two floats: the high 32 bits go to the first tracker and the low 32
            // bits to the second, both at the event's time.
            val time = current.time
            val offset = current.offset
            (trackers.first as AxisTracker).addPoint(time, Float.fromBits((offset shr 32).toInt()))
            (trackers.second as AxisTracker).addPoint(time, Float.fromBits((offset and 0xffffffffL).toInt()))
            // One already queued event, if any, is taken without waiting, added to the trackers
            // and merged into latest with plus, so two close events produce one scroll step.
            val extra = DragController.pollEvent(controller.events)
            if (extra != null) {
                val extraTrackers = controller.velocityTrackers
                val extraTime = extra.time
                val extraOffset = extra.offset
                (extraTrackers.first as AxisTracker).addPoint(extraTime, Float.fromBits((extraOffset shr 32).toInt()))
                (extraTrackers.second as AxisTracker).addPoint(extraTime, Float.fromBits((extraOffset and 0xffffffffL).toInt()))
                latest.element = (latest.element as DragDelta).plus(extra)
            }
            val delta = logic.h(logic.g((latest.element as DragDelta).offset))
            val axis = controller.logic
            axis.h(axis.g(scope.scrollBy(1, axis.reverseOffset(axis.e(delta)))))
            // A final delta ends the loop only after it has been scrolled by.
            if ((latest.element as DragDelta).isFinal) {
                return UnitResult.value
            }
            val events = controller.events
            receiver = scope
            primary = latest
            label = 1
            received = ScopeUtils.coroutineScope(ReceiveLambda(events, null, 7) as Function2<*, *, *>, this)
            if (received === suspended) {
                return suspended
            }
        }
    }

    /**
     * Builds a fresh body of the same kind from this instance's slots, so a run never overwrites
     * the slots that later create calls copy from. The invoke argument goes to receiver for kinds
     * 0, 1, 2, 13, 14, 15, 18 and 19, to secondary for kind 9 and to tertiary for kind 17. The
     * other kinds drop it.
     */
    final override fun create(value: Any?, completion: Continuation?): Continuation {
        val kind = this.kind
        val captured = this.captured
        when (kind) {
            0 -> {
                val body = SignalCoroutineBody(
                    primary as ActionCoordinator?, secondary as Any?, tertiary as String?,
                    captured as ((Any?) -> Any?)?, completion, 0
                )
                body.receiver = value
                return body
            }
            1 -> {
                val body = SignalCoroutineBody(
                    primary as ViewInputHandler?, captured as ((Any?) -> Any?)?,
                    secondary as InputSessionHolder?, tertiary as Connector?, completion
                )
                body.receiver = value
                return body
            }
            2 -> {
                val body = SignalCoroutineBody(
                    tertiary as String?, primary as AppService?,
                    secondary as SignalSettings?, captured as List<*>?, completion
                )
                body.receiver = value
                return body
            }
            // Each case must pass the slots in the order its constructor stores them. Swapping two
            // arguments would put values in slots that the branch casts to other types.
            3 -> return SignalCoroutineBody(tertiary as ExportSettings?, captured as AppService?, completion, 3)
            4 -> return SignalCoroutineBody(tertiary as AppService?, captured as ExportSettings?, completion, 4)
            5 -> return SignalCoroutineBody(tertiary as AppService?, captured as Set<*>?, completion, 5)
            6 -> return SignalCoroutineBody(captured as AppService?, tertiary as String?, completion, 6)
            7 -> return SignalCoroutineBody(
                receiver as EditorState?, primary as MutableValue?, secondary as MutableValue?,
                tertiary as LayoutHolder?, captured as FieldEditor?, completion, 7
            )
            8 -> return SignalCoroutineBody(
                receiver as ViewRequester?, primary as TextValue?, secondary as EditorState?,
                tertiary as LayoutHolder?, captured as OffsetMapping?, completion, 8
            )
            9 -> {
                val body = SignalCoroutineBody(tertiary as List<*>?, captured as ArrayList<*>?, completion, 9)
                body.secondary = value
                return body
            }
            10 -> return SignalCoroutineBody(
                receiver as SignalApplication?, tertiary as String?, primary as MutableValue?,
                secondary as MutableValue?, captured as MutableValue?, completion, 10
            )
            11 -> return SignalCoroutineBody(tertiary as SocketSession?, captured as okhttp3.Request?, completion, 11)
            12 -> return SignalCoroutineBody(captured as PebbleHostManager?, tertiary as String?, completion, 12)
            13 -> {
                val body = SignalCoroutineBody(
                    secondary as RecomposeLoop?, tertiary as (suspend (kotlinx.coroutines.CoroutineScope, FrameClocks.Clock) -> Unit)?, captured as FrameClocks.Clock?, completion, 13
                )
                body.receiver = value
                return body
            }
            14 -> {
                val body = SignalCoroutineBody(captured as DraftStore?, completion, 14)
                body.receiver = value
                return body
            }
            15 -> {
                val body = SignalCoroutineBody(tertiary as SmartHomeController?, captured as ValueSource?, completion, 15)
                body.receiver = value
                return body
            }
            16 -> return SignalCoroutineBody(
                receiver as SmartHomeController?, tertiary as String?, primary as io.ktor.http.HttpMethod?,
                secondary as String?, captured as io.ktor.http.ContentType?, completion, 16
            )
            17 -> {
                val body = SignalCoroutineBody(captured, completion, 17)
                body.tertiary = value
                return body
            }
            18 -> {
                val body = SignalCoroutineBody(
                    primary as ir3?, secondary as GestureConfig?, tertiary as GestureState?,
                    captured as GestureTarget?, completion, 18
                )
                body.receiver = value
                return body
            }
            19 -> {
                val body = SignalCoroutineBody(
                    secondary as DragController?, tertiary as de4?, captured as kotlin.jvm.internal.Ref.ObjectRef<Any?>?, completion, 19
                )
                body.receiver = value
                return body
            }
            else -> return SignalCoroutineBody(
                receiver as io.ktor.utils.io.ByteReadChannel?, primary as io.ktor.client.request.HttpRequestData?, secondary as io.ktor.utils.io.ByteWriteChannel?,
                tertiary as CallContext?, captured as io.ktor.util.date.GMTDate?, completion, 20
            )
        }
    }

    /**
     * Starts a run: create makes the working copy, and invokeSuspend runs it from label 0 with a
     * unit result. Kinds 1 and 17 always report suspended, because their bodies only leave by
     * suspending or throwing. Kinds not listed cast the argument to ScopeHandle?, and those
     * without a receiver slot never read it.
     */
    final override fun invoke(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitResult.value
        return when (kind) {
            0 -> (create(value as ValueSource?, completion as kotlin.coroutines.Continuation<*>) as SignalCoroutineBody).invokeSuspend(Result.success(unit))
            1 -> {
                (create(value as ScopeHandle?, completion as kotlin.coroutines.Continuation<*>) as SignalCoroutineBody).invokeSuspend(Result.success(unit))
                suspended
            }
            2 -> (create(value as CellRecord?, completion as kotlin.coroutines.Continuation<*>) as SignalCoroutineBody).invokeSuspend(Result.success(unit))
            9 -> (create(value, completion as kotlin.coroutines.Continuation<*>) as SignalCoroutineBody).invokeSuspend(Result.success(unit))
            15 -> (create(value as ValueCollector?, completion as kotlin.coroutines.Continuation<*>) as SignalCoroutineBody).invokeSuspend(Result.success(unit))
            17 -> {
                (create(value as ValueCollector?, completion as kotlin.coroutines.Continuation<*>) as SignalCoroutineBody).invokeSuspend(Result.success(unit))
                suspended
            }
            19 -> (create(value as be4?, completion as kotlin.coroutines.Continuation<*>) as SignalCoroutineBody).invokeSuspend(Result.success(unit))
            else -> (create(value as ScopeHandle?, completion as kotlin.coroutines.Continuation<*>) as SignalCoroutineBody).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * Dispatches on kind. Kinds 11 to 16 and 19 call the private methods above; the rest run here.
     * Every branch treats label 0 as the first entry and calls throwOnFailure on the result before
     * reading it.
     */
    final override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultUtil.raw(resumed)
        val kind = this.kind
        val unit = UnitResult.value
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val captured = this.captured
        when (kind) {
            // Kind 0: wraps the callback in ActionLambda and hands it to coordinator.runGuarded
            // under key and name. Whatever that returns, suspended or not, is returned unchanged;
            // a label 1 resume returns the delivered result.
            0 -> {
                val source = receiver as ValueSource?
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultUtil.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val coordinator = primary as ActionCoordinator
                    val key = secondary as Any?
                    val name = tertiary as String?
                    val action = GuardedAction(source, captured as ((Any?) -> Any?)?)
                    // receiver is cleared before the call because action already holds the source.
                    receiver = null
                    label = 1
                    outcome = (suspend { coordinator.runGuarded(key, name, action) }).startCoroutineUninterceptedOrReturn(this)
                }
                return outcome
            }
            // Kind 1: creates an InputSession for the handler's view, hands it to the callback,
            // stores it in holder and starts the handler. The session stays in holder only while
            // the run is alive. Any throw, including the one every label 1 resume ends in, sets it
            // back to null.
            1 -> {
                val holder = secondary as InputSessionHolder
                val handler = primary as ViewInputHandler
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtil.throwOnFailure(result)
                        throw IllegalStateException("The input handler returned, which it never does")
                    } catch (e: Throwable) {
                        holder.session = null
                        throw e
                    }
                }
                ResultUtil.throwOnFailure(result)
                val scope = receiver as ScopeHandle?
                val view: View = handler.view
                val viewHolder = java.lang.ref.WeakReference(view)
                val session = PlatformInputSession(handler.view, tertiary as Connector?, viewHolder)
                // When FeatureFlags.enabled is on, a separate coroutine is launched in the
                // caller's scope with the holder and the view holder.
                if (FeatureFlags.enabled) {
                    CoroutineLauncher.launch(scope, null, null, LaunchBody(holder, viewHolder, null, 6) as Function2<*, *, *>, 3)
                }
                val callback = captured as ((Any?) -> Any?)?
                callback?.invoke(session)
                holder.session = session
                try {
                    label = 1
                    // label is set before start so that a resume enters the label 1 branch. This
                    // path always returns suspended, whatever start returns.
                    handler.start(session, this as kotlin.coroutines.Continuation<Any?>)
                    return suspended
                } catch (e: Throwable) {
                    holder.session = null
                    throw e
                }
            }
            // Kind 2: sends a record only when its conversationId equals the captured id and its
            // status is "ready". Any other record returns false without calling the sender. The
            // Boolean from sender.send is returned either directly or after a label 1 resume.
            2 -> {
                val record = receiver as CellRecord
                val sent: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.throwOnFailure(result)
                    sent = result
                } else {
                    ResultUtil.throwOnFailure(result)
                    if (!Equality.areEqual(record.conversationId, tertiary as String?)
                        || !Equality.areEqual(record.status, "ready")) {
                        return false
                    }
                    val viewModel = primary as AppService
                    val sender = viewModel.syncer()
                    val settings = secondary as SignalSettings?
                    val attachments = captured as List<*>?
                    receiver = null
                    label = 1
                    sent = sender.verify(record, settings!!, attachments as List<StoredReading>)
                    if (sent === suspended) {
                        return suspended
                    }
                }
                return sent as Boolean
            }
            // Kind 3: looks up each selected id in turn and returns the records found, in
            // selection order. Ids with no record are skipped, and an empty selection returns an
            // empty list. Each lookup may suspend, so the view model, the list and the live
            // iterator stay in slots; the label 1 resume adds the delivered record and continues.
            3 -> {
                val ids: Iterator<*>
                val records: MutableCollection<Any?>
                val viewModel: AppService
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ids = secondary as Iterator<*>
                    records = primary as MutableCollection<Any?>
                    viewModel = receiver as AppService
                    ResultUtil.throwOnFailure(result)
                    val record = result as CellRecord?
                    if (record != null) {
                        records.add(record)
                    }
                } else {
                    ResultUtil.throwOnFailure(result)
                    val selected = (tertiary as ExportSettings).ids as Iterable<*>
                    viewModel = captured as AppService
                    records = ArrayList()
                    ids = selected.iterator()
                }
                while (ids.hasNext()) {
                    val id = ids.next() as String?
                    val store = viewModel.repository()
                    receiver = viewModel
                    primary = records
                    secondary = ids
                    label = 1
                    val found = (suspend { store.findRecord(id!!) }).startCoroutineUninterceptedOrReturn(this)
                    if (found === suspended) {
                        return suspended
                    }
                    val record = found as CellRecord?
                    if (record != null) {
                        records.add(record)
                    }
                }
                return records as List<*>
            }
            // Kind 4: under viewModel.recordLock, applies the routing plan with its selected ids
            // and returns the resulting ExportSettings. Label 1 resumes after the lock and label 2
            // after applyRouting. Once taken, the lock is released on every exit, including a
            // failed resume at label 2.
            4 -> {
                val lock: kotlinx.coroutines.sync.Mutex
                val applied: Any?
                if (label == 2) {
                    lock = receiver as kotlinx.coroutines.sync.Mutex
                    try {
                        ResultUtil.throwOnFailure(result)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    applied = result
                } else {
                    val plan: ExportSettings
                    val viewModel: AppService
                    if (label != 0) {
                        if (label != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        plan = secondary as ExportSettings
                        viewModel = primary as AppService
                        lock = receiver as kotlinx.coroutines.sync.Mutex
                        ResultUtil.throwOnFailure(result)
                    } else {
                        ResultUtil.throwOnFailure(result)
                        viewModel = tertiary as AppService
                        val recordLock = viewModel.recordLock
                        plan = captured as ExportSettings
                        receiver = recordLock
                        primary = viewModel
                        secondary = plan
                        label = 1
                        if ((suspend { recordLock.lock() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        lock = recordLock
                    }
                    applied = try {
                        val selectedIds = plan.ids
                        receiver = lock
                        primary = null
                        secondary = null
                        label = 2
                        val outcome = viewModel.applyRouting(plan, selectedIds)
                        if (outcome === suspended) {
                            return suspended
                        }
                        outcome
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                val plan = try {
                    applied as ExportSettings?
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return plan
            }
            // Kind 5: waits for readySignal, takes recordLock, computes a FilterSpec on the io
            // dispatcher and stores it in uiState, then unlocks. Labels 1, 2 and 3 resume after
            // the signal, the lock and the background task.
            5 -> {
                var viewModel = tertiary as AppService
                val lock: kotlinx.coroutines.sync.Mutex
                val summaryResult: Any?
                if (label == 3) {
                    viewModel = primary as AppService
                    lock = receiver as kotlinx.coroutines.sync.Mutex
                    try {
                        ResultUtil.throwOnFailure(result)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    summaryResult = result
                } else {
                    val ids: Set<*>?
                    if (label == 2) {
                        ids = secondary as Set<*>?
                        viewModel = primary as AppService
                        lock = receiver as kotlinx.coroutines.sync.Mutex
                        ResultUtil.throwOnFailure(result)
                    } else {
                        if (label == 0) {
                            ResultUtil.throwOnFailure(result)
                            val readySignal = viewModel.readySignal
                            label = 1
                            if ((suspend { readySignal.await() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                        } else if (label == 1) {
                            ResultUtil.throwOnFailure(result)
                        } else {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        val recordLock = viewModel.recordLock
                        ids = captured as Set<*>?
                        receiver = recordLock
                        primary = viewModel
                        secondary = ids
                        label = 2
                        if ((suspend { recordLock.lock() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        lock = recordLock
                    }
                    summaryResult = try {
                        // The summary is computed on the io dispatcher while recordLock is still
                        // held. Only the lock and the view model are kept in slots for label 3.
                        val task = DeletionPreviewTask(ids, viewModel) as Function2<*, *, *>
                        receiver = lock
                        primary = viewModel
                        secondary = null
                        label = 3
                        val outcome = CoroutineCalls.runIn(IoDispatcher.INSTANCE, task, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        outcome
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                try {
                    val summary = summaryResult as FilterSpec?
                    val uiState = viewModel.uiState
                    // Retries until compareAndSet sees the same value it copied from, so an update
                    // by another writer between getValue and the set is not lost.
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(
                                value,
                                SignalState.copy(
                                    value as SignalState?, null, null, false, false, false, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, false, null, null, null, null, null, null, null, false, null, null,
                                    null, null, null, null, null, null, false, null, null, null, null, summary, false, false,
                                    0L, false, 0L, null, null, false, null, -1, -2097153
                                )
                            )) {
                            break
                        }
                    }
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return unit
            }
            // Kind 6: opens a conversation. It loads the eligible records for the captured id on
            // the io dispatcher, using the current settings, takes routing from the newest record
            // and loads attachments. It then publishes records, routing and a message into
            // uiState. With no records it shows a message and returns before any uiState change.
            6 -> {
                val viewModel = captured as AppService
                val uiState = viewModel.uiState
                val routing: ExportSettings?
                val records: List<*>
                val loaded: Any?
                if (label == 2) {
                    routing = secondary as ExportSettings?
                    records = primary as List<*>
                    ResultUtil.throwOnFailure(result)
                    loaded = result
                } else {
                    val settings: SignalSettings?
                    val found: Any?
                    if (label == 1) {
                        settings = receiver as SignalSettings?
                        ResultUtil.throwOnFailure(result)
                        found = result
                    } else if (label == 0) {
                        ResultUtil.throwOnFailure(result)
                        settings = (uiState.value as SignalState).settings
                        val loader = ConversationLoader(viewModel, tertiary as String?, settings, null) as Function2<*, *, *>
                        receiver = settings
                        label = 1
                        found = CoroutineCalls.runIn(IoDispatcher.INSTANCE, loader, this)
                        if (found === suspended) {
                            return suspended
                        }
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    records = found as List<*>
                    if (records.isEmpty()) {
                        viewModel.showMessage("This conversation has no eligible records under the current settings.")
                        return unit
                    }
                    // Picks the newest record by timestamp, and the first one wins a tie:
                    // timestamps 5, 9, 9 pick the record at index 1.
                    val iterator = records.iterator()
                    var newest: Any? = null
                    if (iterator.hasNext()) {
                        newest = iterator.next()
                        var newestTime = (newest as CellRecord).timestamp
                        while (iterator.hasNext()) {
                            val candidate = iterator.next()
                            val candidateTime = (candidate as CellRecord).timestamp
                            if (newestTime < candidateTime) {
                                newest = candidate
                                newestTime = candidateTime
                            }
                        }
                    }
                    val latest = newest as CellRecord?
                    routing = latest?.let { ExportSettings(LinkedHashSet(it.citedIds)) }
                    // Attachments are loaded on the io dispatcher from routing, settings and all
                    // records. Records and routing are kept in slots for the label 2 resume.
                    val attachmentTask = AttachmentLoader(routing, viewModel, settings, records, null) as Function2<*, *, *>
                    receiver = null
                    primary = records
                    secondary = routing
                    label = 2
                    loaded = CoroutineCalls.runIn(IoDispatcher.INSTANCE, attachmentTask, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val attachments = loaded as List<*>
                viewModel.setAttachedRecords(attachments as List<CellRecord>)
                val conversationId = tertiary as String?
                while (true) {
                    val value = uiState.value
                    val current = value as SignalState
                    // A known routing clears needsReview; without one, the current flag is kept.
                    val needsReview = if (routing != null) false else current.useMemory
                    if (uiState.compareAndSet(
                            value,
                            SignalState.copy(
                                current, null, null, false, false, false, null, null, null, null, null, routing, null, null,
                                null, null, null, null, null, null, null, null, null, null, records, null, null, false,
                                TextBuilders.wrapNumber(
                                    attachments.size, "Conversation opened with ",
                                    " linked records. Review the attachments before sending."
                                ),
                                conversationId, null, null, null, null,
                                null, false, null, null, null, null, null, null, null, null, needsReview, null, null, null, null,
                                null, false, false, 0L, false, 0L, null, null, false, null, 1040186367, -65537
                            )
                        )) {
                        break
                    }
                }
                return unit
            }
            // Kind 7: collects a snapshot flow of value into the field collector until collection
            // ends. editor?.release() runs on every exit, whether normal or thrown.
            7 -> {
                val editor = receiver as EditorState?
                if (label != 0 && label != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    ResultUtil.throwOnFailure(result)
                }
                try {
                    if (label == 1) {
                        ResultUtil.throwOnFailure(result)
                    } else {
                        val value = primary as MutableValue?
                        val flow = Flows.snapshotFlow(StateReader(value, 3))
                        val collector = CollectorLambda(
                            editor, secondary as MutableValue?, tertiary as LayoutHolder?,
                            captured as FieldEditor?, 1
                        )
                        label = 1
                        if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    editor?.release()
                    throw e
                }
                editor?.release()
                return unit
            }
            // Kind 8: asks requester to bring the cursor at the selection end into view, and
            // returns unit once that finishes.
            8 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultUtil.throwOnFailure(result)
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtil.throwOnFailure(result)
                val requester = receiver as ViewRequester
                val value = primary as TextValue
                val styleState = (secondary as EditorState).styleState
                val layout = (tertiary as LayoutHolder).layout!!
                val mapping = captured as OffsetMapping
                label = 1
                // The selection end is mapped to the transformed text first. For text "abc", an
                // end of 1 uses cursorRect(1) and an end of 3, past the last character, uses
                // cursorRect(2). Only empty text at offset 0 takes the default-line branch.
                val offset = mapping.toTransformed((value.selection and 0xffffffffL).toInt())
                val bounds: x24
                if (offset < layout.paragraphs.layout.text.length) {
                    bounds = layout.cursorRect(offset)
                } else if (offset != 0) {
                    bounds = layout.cursorRect(offset - 1)
                } else {
                    // Empty text: use the height of a default line.
                    val size = TextSizing.measureDefault(
                        styleState.style,
                        styleState.density,
                        styleState.fontResolver
                    )
                    // The measured size is packed. Its low 32 bits are read as an int for the
                    // height of a rectangle one unit wide at the origin.
                    bounds = x24(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                val outcome = requester.bringIntoView(bounds, this as kotlin.coroutines.Continuation<Any?>)
                if (outcome === suspended) {
                    return suspended
                }
                return unit
            }
            9 -> {
                val entries: MutableList<Any?>
                val iterator: Iterator<*>
                val current: Any?
                when (label) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        current = secondary
                        val source = tertiary as List<*>
                        entries = captured as ArrayList<Any?>
                        iterator = source.iterator()
                    }
                    1 -> {
                        current = receiver
                        iterator = primary as Iterator<*>
                        entries = secondary as MutableList<Any?>
                        ResultUtil.throwOnFailure(result)
                        if (result as Boolean) {
                            entries.add(ListEntry(1, null))
                            secondary = entries
                            primary = iterator
                            receiver = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                    2 -> {
                        iterator = primary as Iterator<*>
                        entries = secondary as MutableList<Any?>
                        ResultUtil.throwOnFailure(result)
                        current = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!iterator.hasNext()) {
                    return current
                }
                if (iterator.next() == null) {
                    secondary = entries
                    primary = iterator
                    receiver = current
                    label = 1
                    throw NullPointerException()
                }
                Errors.fail("unexpected list element")
                return null
            }
            // Kind 10: selects a host through the application's host manager while busy is true.
            // Success sets the captured value to false. A non-cancellation failure is logged by
            // class name and shown in errorText: IllegalArgumentException gets one message and
            // other exceptions get another. busy returns to false on every exit.
            10 -> {
                val errorText = secondary as MutableValue
                val busy = primary as MutableValue
                if (label != 0 && label != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    ResultUtil.throwOnFailure(result)
                    busy.setValue(true)
                    // errorText is emptied at the start, so a message from an earlier attempt is
                    // gone while this one runs.
                    errorText.setValue("")
                }
                try {
                    try {
                        if (label == 1) {
                            ResultUtil.throwOnFailure(result)
                        } else {
                            val manager = (receiver as SignalApplication).hostManager()
                            val hostId = tertiary as String?
                            label = 1
                            if ((suspend { manager.selectHost(hostId) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                        }
                        (captured as MutableValue).setValue(false)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Only the exception's simple class name is logged, not its message.
                        Log.w("SignalWatch", "Host selection failed: " + e.javaClass.simpleName)
                        val message = if (e is IllegalArgumentException)
                            "That app is no longer available. Open your Pebble app, then reopen this chooser."
                        else
                            "Signal Station could not save the connection. Try again. Your watch pairing has not changed."
                        errorText.setValue(message)
                    }
                } catch (e: Throwable) {
                    busy.setValue(false)
                    throw e
                }
                busy.setValue(false)
                return unit
            }
            11 -> return openWebSocket(result)
            12 -> return resetPebbleHost(result)
            13 -> return runRecomposer(result)
            14 -> return fetchLocation(result)
            15 -> return subscribeToUpdates(result)
            16 -> return fetchWithRetry(result)
            // Kind 17: emits the value read from source, then waits on channel for change signals
            // and emits again whenever the reread value differs from the last one emitted. It
            // leaves only by suspending or throwing. On a throw, the channel is removed from the
            // read observer, and the observer is disposed and cleared.
            17 -> {
                val source = captured
                val state = label
                val collector: ValueCollector
                val scope: ObservationScope
                val channel: kotlinx.coroutines.channels.Channel<Unit>
                var last: Any? = receiver
                // On resume, state says where to continue. State 1, after the first emit, goes on
                // to wait; state 2, after a wait, goes straight to the reread; state 3, after a
                // change emit, waits again. receiver carries the last emitted value across all
                // three.
                when (state) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        collector = tertiary as ValueCollector
                        scope = ObservationScope()
                        scope.observer = SnapshotReadObserver()
                        channel = kotlinx.coroutines.channels.Channel(1)
                    }
                    1, 2, 3 -> {
                        channel = secondary as kotlinx.coroutines.channels.Channel<Unit>
                        scope = primary as ObservationScope
                        collector = tertiary as ValueCollector
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (state == 0) {
                        last = scope.readObserving(channel, source)
                        tertiary = collector
                        primary = scope
                        secondary = channel
                        receiver = last
                        label = 1
                        if ((suspend { collector.emit(last) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtil.throwOnFailure(result)
                    }
                    if (state != 2) {
                        tertiary = collector
                        primary = scope
                        secondary = channel
                        receiver = last
                        label = 2
                        if ((suspend { channel.receive() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    // Emits the observed value again whenever a change signal arrives and the value differs.
                    do {
                        val current = scope.readObserving(channel, source)
                        // Equal rereads are dropped: reads of 1, 1, 2 emit 1 once and then 2.
                        if (!Equality.areEqual(current, last)) {
                            tertiary = collector
                            primary = scope
                            secondary = channel
                            receiver = current
                            label = 3
                            if ((suspend { collector.emit(current) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                            last = current
                        }
                        // Slots are refilled before every awaitNext, so a suspension there always
                        // resumes at label 2 with the latest emitted value. A non-suspended
                        // awaitNext goes straight on to the next reread.
                        tertiary = collector
                        primary = scope
                        secondary = channel
                        receiver = last
                        label = 2
                    } while ((suspend { channel.receive() }).startCoroutineUninterceptedOrReturn(this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    val observer = scope.observer as ReadObserver?
                    observer?.remove(channel)
                    val current = scope.observer as ReadObserver?
                    if (current == null) {
                        Errors.fail("Called dispose on a manager that has been disposed of")
                    }
                    current!!.dispose()
                    scope.observer = null
                    throw e
                }
            }
            // Kind 18: runs GestureDetection.detect on the pointer scope with a GestureLambda
            // built from the caller's scope and the gesture config, state and target. It returns
            // unit once detection returns.
            18 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultUtil.throwOnFailure(result)
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtil.throwOnFailure(result)
                val scope = receiver as ScopeHandle?
                val pointerScope = primary as ir3?
                val gesture = GestureLambda(
                    scope, secondary as GestureConfig?, tertiary as GestureState?, captured as GestureTarget?, null
                )
                label = 1
                if (GestureDetection.detect(pointerScope, gesture, this as kotlin.coroutines.Continuation<Any?>) === suspended) {
                    return suspended
                }
                return unit
            }
            19 -> return animateValue(result)
            else -> {
                // Kind 20: reads one HTTP response head from input and turns it into io.ktor.client.request.HttpResponseData.
                // A null parse means the peer closed the connection before a full head arrived; it
                // is reported as ClosedInputException wrapping an EOFException.
                val parsed: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.throwOnFailure(result)
                    parsed = result
                } else {
                    ResultUtil.throwOnFailure(result)
                    val input = receiver as io.ktor.utils.io.ByteReadChannel
                    label = 1
                    parsed = (suspend { io.ktor.http.cio.parseResponse(input) }).startCoroutineUninterceptedOrReturn(this)
                    if (parsed === suspended) {
                        return suspended
                    }
                }
                val response = parsed as io.ktor.http.cio.Response?
                if (response == null) {
                    throw io.ktor.utils.io.ClosedByteChannelException(
                        EOFException("Failed to parse HTTP response: the server prematurely closed the connection")
                    )
                }
                val headers = response.headers
                val request = primary as io.ktor.client.request.HttpRequestData
                val input = receiver as io.ktor.utils.io.ByteReadChannel
                val output = secondary as io.ktor.utils.io.ByteWriteChannel
                val context = tertiary as CallContext
                val requestTime = captured as io.ktor.util.date.GMTDate?
                val data: io.ktor.client.request.HttpResponseData
                try {
                    val code = response.status
                    val status = io.ktor.http.HttpStatusCode(code, response.statusText.toString())
                    // Content-Length is parsed as a Long, and a missing or non-numeric value gives
                    // -1: "512" becomes 512 and "abc" becomes -1.
                    val lengthHeader = headers.get("Content-Length")
                    val lengthText = lengthHeader?.toString()
                    val parsedLength = if (lengthText != null) lengthText.toLongOrNull() else null
                    val contentLength = parsedLength ?: -1L
                    val encodingHeader = headers.get("Transfer-Encoding")
                    val transferEncoding = encodingHeader?.toString()
                    val connection = io.ktor.http.cio.ConnectionOptions.parse(headers.get("Connection"))
                    val headerMap = io.ktor.http.HeadersImpl(
                        headers.offsets().toList().groupBy({ headers.nameAtOffset(it).toString() }, { headers.valueAtOffset(it).toString() })
                    )
                    val version = io.ktor.http.HttpProtocolVersion.parse(response.version)
                    // A 101 response hands input and output to the upgrade handler stored in the
                    // request attributes, and no body is read.
                    if (status == io.ktor.http.HttpStatusCode.SwitchingProtocols) {
                        val handler = ((request.attributes as io.ktor.util.Attributes).get(UpgradeKeys.upgrade) as UpgradeInfo).handler
                        val upgraded = UpgradedConnection(input, output, context, handler)
                        data = io.ktor.client.request.HttpResponseData(status, requestTime!!, headerMap, version, upgraded, context)
                    } else {
                        val body: io.ktor.utils.io.ByteReadChannel
                        // HEAD requests and 1xx, 204 and 304 responses carry no body.
                        if (!Equality.areEqual(request.method as io.ktor.http.HttpMethod?, io.ktor.http.HttpMethod.Head)
                            && !listOf(io.ktor.http.HttpStatusCode.NotModified, io.ktor.http.HttpStatusCode.NoContent).contains(status)
                            && code / 100 != 1) {
                            // A 200 reply to a GET starts this reader coroutine, named
                            // cio-client-body-reader. It is given the version, length, transfer
                            // encoding, connection options and input; the other cases get the
                            // empty input.
                            body = ScopeUtils.scopeOf(context.plus(kotlinx.coroutines.CoroutineName("cio-client-body-reader"))).writer {
                                io.ktor.http.cio.parseHttpBody(version, contentLength, transferEncoding, connection, input, channel)
                            }.channel
                        } else {
                            body = io.ktor.utils.io.ByteReadChannel.Empty
                        }
                        if ((request.attributes as io.ktor.util.Attributes).getOrNull(io.ktor.client.request.ResponseAdapterAttributeKey) != null) {
                            throw ClassCastException()
                        }
                        data = io.ktor.client.request.HttpResponseData(status, requestTime!!, headerMap, version, body, context)
                    }
                } catch (e: Throwable) {
                    // On failure the response is closed through closeFinally with the error; on
                    // success it is closed after data is built. Either way it is closed before the
                    // method leaves.
                    try {
                        response.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                    throw e
                }
                response.close()
                return data
            }
        }
    }
}
