/*
 * A single suspend function object that runs one of many unrelated coroutine bodies, chosen by
 * kind: running a favorite action, cancelling a socket request, checking and deleting stored
 * requests, rendering previews, polling and importing a local model, serialized mutations, live
 * update and MQTT streams, stream copying, and cache creation. Each constructor stores its
 * captured values in the generic slots head, first, second, third, fourth and last, and fixes
 * kind. invoke then reads those slots back with casts specific to that kind. The slot layout for
 * each kind is therefore a contract between the constructor used and the branch chosen, and a
 * mismatch fails at run time with ClassCastException.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import unnamed.ValueState as MutableState
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import de.kempmobil.ktor.mqtt.ConnectionException
import de.kempmobil.ktor.mqtt.packet.readPacket
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterJob
import io.ktor.utils.io.cancel
import io.ktor.utils.io.copyTo
import io.ktor.websocket.Frame
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Suspend body shared by several coroutine tasks; [kind] selects which one runs
 * on the values captured by the constructor.
 */
class MultiStepContinuation : suspend (Any?) -> Any? {
    /**
     * Chooses the branch in invoke; the constructors that take an explicit kind rely on the caller
     * to pair it with the slot layout that branch casts.
     */
    val kind: Int
    /**
     * Set only by the kind 0 constructor and read only by runFavorite.
     */
    var head: Any? = null
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    /**
     * Assigned by every constructor, while the other slots default to null when a constructor
     * leaves them out.
     */
    val last: Any?

    constructor(
        coordinator: RequestCoordinator,
        requestId: Int?,
        socketKey: String,
        reason: String,
        pending: List<*>
    ) {
        // Kind 1 layout as read by cancelRequest: first is the nullable request id, second the
        // coordinator, third the pending list, fourth the socket key and last the reason.
        kind = 1
        first = requestId
        second = coordinator
        fourth = socketKey
        third = pending
        last = reason
    }

    constructor(
        updates: ReceiveChannel<*>,
        preview: PreviewController,
        inputState: MutableState<*>,
        outputState: MutableState<*>
    ) {
        kind = 6
        second = updates
        third = preview
        fourth = inputState
        last = outputState
    }

    /**
     * Fills only fourth and last, which is all that branches such as filterKnownIds,
     * deleteRequest, the mutate kinds, streamLiveUpdates and readPackets read.
     */
    constructor(subject: Any?, argument: Any?, kind: Int) {
        this.kind = kind
        fourth = subject
        last = argument
    }

    /**
     * Adds third for branches such as mergeStoredRequests, importModel, lookupEntry and
     * createCache, which read third, fourth and last.
     */
    constructor(target: Any?, subject: Any?, argument: Any?, kind: Int) {
        this.kind = kind
        third = target
        fourth = subject
        last = argument
    }

    /**
     * Fills every slot except head, for branches such as canStart, detectGestures and copyAndClose
     * that read first or second as well.
     */
    constructor(source: Any?, owner: Any?, target: Any?, subject: Any?, argument: Any?, kind: Int) {
        this.kind = kind
        first = source
        second = owner
        third = target
        fourth = subject
        last = argument
    }

    constructor(
        mode: String,
        manager: LocalModelManager,
        statusState: MutableState<*>,
        resultState: MutableState<*>
    ) {
        // Kind 7 layout: fourth is the mode string, second the manager, third the status state and
        // last the result state.
        kind = 7
        fourth = mode
        second = manager
        third = statusState
        last = resultState
    }

    constructor(spec: ca6, manager: CacheFileManager, context: Context, callback: bt5) {
        // Kind 17 has no case of its own and reaches openCacheFile through the else branch.
        kind = 17
        first = spec
        second = manager
        third = context
        last = callback
    }

    constructor(
        viewModel: FavoritesViewModel,
        device: HomeEntity,
        service: ResolvedItem,
        favorite: Favorite,
        source: String,
        request: JsonObject
    ) {
        kind = 0
        head = viewModel
        first = device
        second = service
        third = favorite
        fourth = source
        last = request
    }

    /**
     * The argument is cast only by kinds that need a scope, producer or id; every kind outside 0
     * to 16 runs openCacheFile.
     */
    override suspend fun invoke(argument: Any?): Any? = when (kind) {
        0 -> runFavorite()
        1 -> cancelRequest()
        2 -> mergeStoredRequests()
        3 -> canStart()
        4 -> filterKnownIds()
        5 -> deleteRequest(argument as String)
        6 -> renderLatest(argument as CoroutineScope)
        7 -> pollModelStatus(argument as CoroutineScope)
        8 -> importModel()
        9 -> mutateExclusively(argument as CoroutineScope)
        10 -> mutateReplacingCurrent(argument as CoroutineScope)
        11 -> streamLiveUpdates(argument as lc1)
        12 -> lookupEntry()
        13 -> readPackets()
        14 -> detectGestures(argument as CoroutineScope)
        15 -> copyAndClose()
        16 -> createCache(argument as CoroutineScope)
        else -> openCacheFile()
    }

    private suspend fun runFavorite(): Any? {
        val favorite = third as Favorite
        // A favorite without an action is rejected before anything runs.
        val action = favorite.action ?: throw IllegalArgumentException("Read-only favorite.")
        // The request id is parsed with Integer.parseInt from the "request_id" field of the stored
        // request, so a non-numeric value throws NumberFormatException.
        return (head as FavoritesViewModel).actions.runAction(
            first as HomeEntity,
            second as ResolvedItem,
            action,
            favorite.data,
            ConfirmationMode.EXPLICIT_CONFIRMATION,
            fourth as String,
            favorite.id,
            Integer.parseInt(FavoritesViewModel.requireField(last as JsonObject, "request_id"))
        )
    }

    private suspend fun cancelRequest(): Any {
        val coordinator = second as RequestCoordinator
        val requestId = first as Int?
        // Best effort: a failed cancel message must not prevent the cleanup below.
        try {
            // A null request id skips the cancel message, but the cleanup below still runs.
            if (requestId != null) {
                val socket = coordinator.sockets[fourth as String]
                if (socket != null) {
                    // LinkedHashMap keeps the insertion order, so request 7 is sent as
                    // {"kind":"cancel","request_id":7}.
                    val fields = LinkedHashMap<String, JsonElement>()
                    fields["kind"] = JsonPrimitive("cancel")
                    fields["request_id"] = JsonPrimitive(requestId)
                    socket.send(JsonObject(fields).toString())
                }
            }
        } catch (e: Throwable) {
        }
        // Runs only after the send attempt has finished or failed, and receives the same key,
        // reason and pending list that the constructor captured.
        withContext(
            ContextElements.instance.dispatcher,
            RequestCleanup(coordinator, null, requestId, fourth as String, last as String, third as List<*>)
        )
        return Unit
    }

    private suspend fun mergeStoredRequests(): Any? {
        val coordinator = third as RequestCoordinator
        // Every stored entry is loaded and passed, together with the captured set and profile, to
        // mergeRequests, which produces the result.
        val stored = coordinator.store().loadAll()
        return coordinator.mergeRequests(fourth as Set<*>, last as AccessProfile, stored)
    }

    private suspend fun canStart(): Boolean {
        val coordinator = first as RequestCoordinator
        val spec = third as RequestSpec
        val capabilities = coordinator.store().loadAll()
        // Returns false at the first failing check, in this order: profile mismatch, running
        // limit, weight capacity, coordinator veto, and then requirements. For example, with
        // maxRunning 2 and two already running, the answer is false whatever the capacity.
        if (second as AccessProfile != spec.profile) {
            return false
        }
        if (coordinator.runningCount() >= (fourth as Limits).maxRunning || !coordinator.hasCapacityFor(spec.weight)) {
            return false
        }
        if (!coordinator.canRun(spec, capabilities)) {
            return false
        }
        val profile = last as AccessProfile
        // Every requirement needs a matching capability that the profile grants.
        return spec.requirements.all { required ->
            capabilities.any { it == required && CapabilityRules.isGranted(it, profile) }
        }
    }

    private suspend fun filterKnownIds(): Any {
        val coordinator = last as RequestCoordinator
        // Keeps the set's insertion order and returns a List of the ids that the store can still
        // find.
        return (fourth as LinkedHashSet<String>).filter { coordinator.store().find(it) != null }
    }

    private suspend fun deleteRequest(id: String): Any {
        val coordinator = fourth as RequestCoordinator
        val shouldContinue = last as () -> Boolean
        coordinator.storeMutex.withLock {
            // The cancellation check comes after acquiring the lock, because waiting for it can
            // take a while, and a false shouldContinue is reported as a cancellation too.
            coroutineContext.ensureActive()
            if (!shouldContinue()) {
                throw CancellationException()
            }
            // Deletes whatever dependentsOf returns for the id, then reschedules while the lock is
            // still held, so other holders of storeMutex never see one step without the other.
            coordinator.store().deleteAll(coordinator.store().dependentsOf(setOf(id)))
            coordinator.scheduler().reschedule()
        }
        return Unit
    }

    private suspend fun renderLatest(scope: CoroutineScope): Any {
        val updates = second as ReceiveChannel<Any?>
        // The loop ends when the channel is closed.
        for (update in updates) {
            // Skip to the newest queued value, if any.
            val latest = updates.tryReceive().getOrNull() ?: update
            // Renders are launched without being awaited, so several can be in flight at once.
            scope.launch(
                block = PreviewRenderTask(
                    latest,
                    third as PreviewController,
                    fourth as MutableState<Any?>,
                    last as MutableState<Any?>,
                    null,
                    12
                )
            )
        }
        return Unit
    }

    private suspend fun pollModelStatus(scope: CoroutineScope): Any {
        val manager = second as LocalModelManager
        // Only the "local-nano" mode prepares the manager before polling begins.
        if (fourth as String == "local-nano") {
            manager.prepare()
        }
        // Stops once the scope is inactive; delay also throws if the scope is cancelled during the
        // pause.
        while (scope.isActive) {
            (third as MutableState<Any?>).value = ModelFiles.describe(manager.modelFile)
            val resultState = last as MutableState<String>
            // The probe runs on the IO dispatcher, and its result is cast to String for the result
            // state.
            resultState.value = withContext(Dispatchers.IO, ModelStatusProbe(manager, null, 2)) as String
            manager.refreshState()
            delay(1000L)
        }
        return Unit
    }

    private suspend fun importModel(): Any {
        val screen = fourth as SetupViewModel
        val manager = third as LocalModelManager
        // The message is set before waiting for the lock, so the UI shows the check even while
        // another holder of fileMutex is busy.
        manager.progressMessage.value = "Checking model file\u2026"
        manager.refreshState()
        try {
            manager.fileMutex.withLock {
                withContext(Dispatchers.IO, ModelImportTask(manager, last as Uri, null, 1))
            }
            screen.showMessage("Imported model stored on this device. Run Check saved setup to test it.")
        } catch (e: CancellationException) {
            screen.showMessage("Import cancelled. The previous model is kept.")
            throw e
        } catch (e: Exception) {
            // The message of a ModelImportException is shown when it has one; every other error,
            // or a null message, falls back to the generic text.
            screen.showMessage((e as? ModelImportException)?.message ?: "Import failed. The previous model is kept.")
        } finally {
            // Runs on every outcome, so the progress message never stays set after the import
            // ends.
            manager.progressMessage.value = null
            manager.refreshState()
        }
        return Unit
    }

    private suspend fun mutateExclusively(scope: CoroutineScope): Any? {
        val mutatorMutex = fourth as MutatorMutex
        // The scope must carry a Job; without one the !! throws.
        val mutator = Mutator(y83.Default, scope.coroutineContext[Job]!!)
        mutatorMutex.a(mutator)
        // The body runs under mutex b, and the finally block clears the slot only if it still
        // holds this mutator, so a newer mutator that was installed meanwhile is left in place.
        return mutatorMutex.b.withLock {
            try {
                (last as suspend () -> Any?)()
            } finally {
                mutatorMutex.a.compareAndSet(mutator, null)
            }
        }
    }

    private suspend fun mutateReplacingCurrent(scope: CoroutineScope): Any? {
        val mutatorMutex = fourth as e93
        val mutator = c93(scope.coroutineContext[Job]!!)
        val current = mutatorMutex.a
        // Install this mutator, cancelling the one it replaces.
        while (true) {
            // The slot is read with get and updated with compareAndSet; if another mutator swaps
            // in between, the loop reads it again and retries.
            val previous = current.get() as c93?
            if (previous != null && y83.Default < y83.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(previous, mutator)) {
                // The replaced mutator's job is cancelled only after the swap has succeeded.
                previous?.a?.cancel(a93("Mutation interrupted", 0))
                break
            }
        }
        // The new mutator then waits for lock b until the cancelled one leaves its body.
        return mutatorMutex.b.withLock {
            try {
                (last as suspend () -> Any?)()
            } finally {
                mutatorMutex.a.compareAndSet(mutator, null)
            }
        }
    }

    private suspend fun streamLiveUpdates(producer: lc1): Any {
        val client = fourth as HomeAssistantClient
        val catalog = client.getJson("/api/services") as? JsonArray
            ?: throw IllegalArgumentException("Invalid service catalog.")
        val services = ServiceCatalog.parse(catalog)
        val tracker = EntityStateTracker(client, last as () -> Unit)
        val token = client.accessToken()
        val engine = (client.httpClient as HttpClient).engine
        // The socket client is built on the engine of the client's HTTP client with its own
        // configuration, and it is closed in finally whatever the outcome.
        val config = HttpClientConfig<io.ktor.client.engine.HttpClientEngineConfig>()
        config.expectSuccess = false
        config.install(WebSockets)
        val socketClient = HttpClient(engine, config)
        try {
            val url = client.urlFor("/api/websocket")
                .replace("https://", "wss://")
                .replace("http://", "ws://")
            socketClient.webSocket(
                url,
                block = LiveUpdateSession(producer, tracker, services, client, last as () -> Unit, token, null)
            )
        } catch (e: CancellationException) {
            // Cancellation passes through unchanged; any other failure is replaced by a
            // ConnectionException that asks the user to refresh.
            throw e
        } catch (e: Exception) {
            throw ConnectionException("Live Home Assistant updates stopped. Refresh to reconnect.", e)
        } finally {
            socketClient.close()
        }
        return Unit
    }

    private suspend fun lookupEntry(): Any? {
        val holder = third as IndexHolder
        val reader = fourth as IndexReader
        val entry = last as IndexEntry
        // The index lookup happens only while the holder's lock is held.
        return holder.lock.withLock {
            reader.index.find(entry.key)
        }
    }

    private suspend fun readPackets(): Any {
        val session = fourth as DefaultClientWebSocketSession
        val connection = last as MqttConnection
        val packets = connection.packets
        val connected = connection.connected
        try {
            val assembler = MqttPacketDecoder()
            for (frame in session.incoming) {
                // A non-binary frame ends reading through the catch below, which reports the
                // failure as a result.
                if (frame !is Frame.Binary) {
                    throw IllegalArgumentException("Broker sent a nonbinary MQTT frame.")
                }
                // The assembler can yield zero, one or several complete packets per frame.
                for (chunk in assembler.decodePackets(frame.data)) {
                    packets.emit(Result.success(ByteReadChannel(chunk as ByteArray).readPacket()))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Errors reach the consumer as Result.failure on the packet channel instead of being
            // thrown out of this coroutine.
            packets.emit(Result.failure(ConnectionException("Broker sent an invalid or oversized MQTT packet.", e)))
        } finally {
            // The connection is marked disconnected and the session cancelled on every exit,
            // including cancellation.
            connected.value = false
            session.cancel()
        }
        return Unit
    }

    private suspend fun detectGestures(scope: CoroutineScope): Any {
        val pointerScope = first as ir3
        // The four callbacks are passed on in slot order, second, third, fourth and last, together
        // with the scope and the pointer scope.
        hs6.d(
            pointerScope,
            di5(
                scope,
                rt3(pointerScope),
                second as Function1<Any?, Any?>,
                third as Function1<Any?, Any?>,
                fourth as Function3<Any?, Any?, Any?, Any?>,
                last as Function1<Any?, Any?>,
                null
            )
        )
        return Unit
    }

    private suspend fun copyAndClose(): Any {
        val destination = last as ByteChannel
        val job = fourth as WriterJob?
        val source = third as ByteChannel
        try {
            try {
                // A copy failure is passed to the source before it is rethrown.
                (second as ByteReadChannel).copyTo(source)
            } catch (e: Throwable) {
                source.cancel(e)
                throw e
            }
        } finally {
            // Cleanup always runs. When the destination reports a closing cause, it is rethrown
            // unless that cause is a cancellation.
            source.flushAndClose()
            if (job != null) {
                job.channel.cancel()
            }
            if (job != null) {
                job.job.join()
            }
            val closed = destination.closedCause
            if (closed != null) {
                val cause = closed
                if (cause !is CancellationException) {
                    throw cause
                }
            }
            destination.cancel()
        }
        return Unit
    }

    private suspend fun createCache(scope: CoroutineScope): Any {
        val request = last as PromptPrefix
        val processor = fourth as l47
        val inProgress = processor.q
        val configs = processor.r
        val config = third as LlmPrefixParam
        val prefix = config.promptPrefix.text
        // The config is recorded before the duplicate check, and finally removes it again, along
        // with the in-progress entry.
        configs.put(request, config)
        val pending = CompletableDeferred<Boolean>()
        // A second request with the same key while the first is still pending fails at once
        // instead of starting another creation.
        if (inProgress.putIfAbsent(request, pending) != null) {
            throw AiCoreError.of(-103, "Cache creation already in progress for prefix: $prefix", null)
        }
        val creation = scope.async { pending.await() }
        creation.invokeOnCompletion { if (it != null) pending.completeExceptionally(it) }
        try {
            try {
                processor.g(request)
                // A false result from the async creation is turned into a failure error.
                if (!(creation.await() as Boolean)) {
                    throw AiCoreError.of(-103, "Cache creation failed for prefix: $prefix", null)
                }
                return tz(request.text)
            } catch (e: AiCoreError) {
                // The error is also passed to the pending entry before it is rethrown.
                pending.completeExceptionally(e)
                throw e
            }
        } finally {
            configs.remove(request)
            // A missing entry is only logged; cleanup continues anyway.
            if (inProgress.remove(request) == null) {
                Log.w("CacheCreationProcessor", "Future not found in map for request with prefix: $prefix")
            }
        }
    }

    private suspend fun openCacheFile(): Any? {
        val context = third as Context
        val manager = second as CacheFileManager
        val spec = first as ca6
        val name = spec.a
        val file = File(manager.cacheDir(context), spec.b)
        // The cache is entered in the manager's index (r15) before the file is opened, whether or
        // not the open later succeeds.
        withContext(manager.indexDispatcher, r15(name, manager, context, spec, last as bt5, null))
        try {
            // The file, named by spec.b inside manager.y(context), is opened write-only and
            // created if it is absent.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY or ParcelFileDescriptor.MODE_CREATE)
        } catch (e: IOException) {
            // On IOException the error is logged, the cache is removed again (oi0) in the manager's
            // context, and the method returns null.
            Log.e("CacheFileManager", "Failed to open cache for writing", e)
            withContext(manager.indexDispatcher, oi0(name, manager, context, null, 4)) as Boolean
        }
        return null
    }
}
