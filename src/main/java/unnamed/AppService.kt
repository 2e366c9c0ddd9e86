/*
 * The app's main view model: made once by the application (a) and kept as long as it lives, it
 * holds the app's state, one SignalState in a state flow that the screens collect (state; stateFlow
 * and uiState are the same flow under the names other screens give it), and the actions the
 * screens call, which change that state. At start it reads the saved settings and, from the
 * encrypted repository, the observation sessions, memories and saved questions and the size of the
 * database; ready turns true once that is done. Its coroutines run in scope, on the main thread
 * under a supervisor job, so one failing action does not stop the others. Every instance is a
 * LocationViewModel, the name some screens give the same view model.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.speech.SpeechRecognizer
import co.touchlab.kermit.Logger
import com.norveren.signalstation.SignalApplication
import cysarix.pebble.signal.SignalObservationService
import cysarix.pebble.signal.SignalPermissionActivity
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

open class AppService(@JvmField val a: SignalApplication) : Reporter {
    /** The same application, under the name the session actions use. */
    @JvmField val application: SignalApplication = a

    /** The same application as the Context the export job writes and shares files with. */
    @JvmField val context: Context = a

    @JvmField val scope = ServiceScope(JobFactory.create() + ContextElements.instance.element)

    /** The on-device model's file operations (import, status) for the settings' model part. */
    @JvmField val modelController = ModelController(a, scope)

    /** The JSON format diagnostics are shared in. */
    @JvmField val json = g72(Json.Default)

    /** The application's watch session keeper: which watch has this app's watchapp open. */
    @JvmField val sessionManager: SessionManager = a.sessionManager()

    /** When this view model was made, in epoch milliseconds. */
    @JvmField val startedAt: Long = System.currentTimeMillis()

    // Made before state, whose first value reads the saved settings.
    val repository by lazy { EncryptedSignalRepository(a, "signal", SignalSettings("stock", 0xFFFFBF)) }

    private val settingsPrefs by lazy { a.getSharedPreferences("signal_settings", Context.MODE_PRIVATE) }

    /** Takes the capture's readings (ContextCapture). */
    val draftStore by lazy { DraftStore(a) }

    /** Finds presence for the capture's presence sources. */
    val presenceFilter by lazy { PresenceFilter(a, LocationSource(a)) }

    @JvmField val state: ObservableState<SignalState> = ObservableState.Cell(MutableStateFlow(initialState()))
    @JvmField val stateFlow: ObservableState<SignalState> = state
    @JvmField val uiState: ObservableState<SignalState> = state

    /** True once the start-up load has run; exports wait for it. */
    @JvmField @Volatile var ready = false

    /** The same as ready, under the name the Live view and text actions read. */
    @JvmField @Volatile var active = false

    /**
     * Completed once the start-up load has run (ready), for actions that wait for it
     * (HistorySearchCoroutine and the saved-question, item and credential actions).
     */
    @JvmField val readySignal = CompletableDeferred<Unit>()

    /**
     * The conversation's generation: a new conversation or cancelled work moves it on, so text
     * submitted for an older one can tell that it is stale.
     */
    @JvmField @Volatile var sessionId = 0L

    /**
     * When nearby signals were last checked (epoch milliseconds); a presence device can be
     * enrolled only from a check in the last five minutes.
     */
    @JvmField @Volatile var lastScanTime = 0L

    /** Held while an export file is written, so two exports never write at once. */
    @JvmField val exportMutex = Mutex()

    /** Held while an incoming record is applied to the store (SyncItemProcessor), so records apply one at a time. */
    @JvmField val syncMutex = Mutex()

    private val timer = SignalTimer(::now)

    /** The records a sync applied that wait for learning to take them up (SyncItemProcessor). */
    fun signalTimer(): SignalTimer = timer

    /** How long an applied record waits for learning: the settings' observation interval. */
    fun windowMillis(): Long = state.value.settings.observationIntervalMinutes * 60_000L

    /** The observation sample the next one is compared with (SampleSaver; SampleWrite sets it). */
    @JvmField @Volatile var selectedSampleId: String? = null

    /** The last two samples saved of a session, older first (SampleSaver). */
    @JvmField @Volatile var lastComparison: Pair<CellRecord, CellRecord>? = null

    /** Checks reloaded samples against the stored readings (SampleSaver.sameAsLast). */
    fun syncer(): RecordSyncer = RecordSyncer()

    // ---- CaptureActionCoroutine: the actions that start from a capture snapshot ----
    /** The newest request id an action completed. */
    @JvmField @Volatile var completedRequest = 0L

    /** Marks the action's request id complete (ids only grow, so an older one leaves the newest). */
    fun completeRequest(id: Long) {
        if (id > completedRequest) completedRequest = id
    }

    /** The external lookup waiting for review (its settings, capture and request), until it is sent or dropped. */
    @JvmField @Volatile var pendingLookup: LookupRequest? = null

    /** records become the records attached to the question being written. */
    fun setAttachedRecords(records: List<CellRecord>) {
        state.update { ScreenActions.change(it, mapOf("attachedRecords" to ArrayList(records))) }
    }

    /** The question being written becomes the one with id (its draft token), for the attached records. */
    fun setPendingQuestion(id: String) {
        state.update { ScreenActions.change(it, mapOf("questionDraftToken" to id)) }
    }

    /**
     * Attaches the saved records with ids to the question being written, beside those attached
     * already (CaptureActionCoroutine.attachRecords: the saved, eligible ones, for a new question).
     */
    fun attachToQuestion(ids: Collection<String>) {
        launchAction(false) { snapshot, startedAt ->
            // Read when the action runs, so an attach that finished meanwhile is kept.
            val attached = state.value.attachedRecords.mapTo(LinkedHashSet()) { (it as CellRecord).id }
            attachRecords(this, snapshot, startedAt, newId(), attached + ids)
        }
    }

    /** Saves reading (a presence check or a change summary) for the action's request: stored, then at the top of the records. */
    suspend fun saveReading(reading: CellRecord, requestId: Long) {
        withContext(Dispatchers.IO) { repository.upsertRecord(reading) }
        completeRequest(requestId)
        state.update { ScreenActions.change(it, mapOf("records" to listOf(reading) + it.records.filter { old -> (old as CellRecord).id != reading.id })) }
    }

    /**
     * Counts changes of the history selection: an export started under an older count is
     * dropped (see exportSelected).
     */
    @JvmField @Volatile var selectionVersion = 0L

    /** The observation session waiting for its permissions before it starts. */
    @JvmField var pendingSession: ObservationSession? = null

    /** The settings a starting observation session was made with, kept while it waits and runs. */
    @JvmField var sessionSettings: SignalSettings? = null

    /** The session of home actions, on this view model's clock. */
    /** The Home page's MQTT connections, made on first use. */
    val homeConnections by lazy { HomeConnections(this) }

    private val homeSession by lazy { ChatSession(object : ch1 { override fun invoke(): Any = now() }, repository) }

    /** The jobs launchBusy started that have not ended yet; cancelWork cancels them. */
    private val work = LinkedHashSet<Job>()

    /** The jobs of work that launchBusy started with markBusy; the state is busy while any runs. */
    private val busyWork = LinkedHashSet<Job>()

    /** How many of the app's activities are started, that is on screen. */
    @Volatile private var startedActivities = 0

    /**
     * Whether this device can listen for the wake word: it needs a microphone and a speech
     * recognizer.
     */
    @JvmField val wakeWordSupported: Boolean =
        a.packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE) && SpeechRecognizer.isRecognitionAvailable(a)

    init {
        LocalModelRegistry.owner = this
        scope.launch { load() }
        // The newest saved records come back into the overview once the store is read (searchHistory waits for it),
        // after any record captured meanwhile.
        scope.launch { searchHistory("", generation, HISTORY_LIMIT.toLong(), true) }
        // The stored-data line follows each save and delete: the store's size is read again whenever the saved records change
        // (the start's records are skipped: load() reads the size at start).
        scope.launch {
            (state as Flow<SignalState>).map { it.records }.distinctUntilChanged().drop(1).collect {
                val size = withContext(Dispatchers.IO) { repository.getDatabaseSize() }
                state.update { current -> current.with(storageBytes = size) }
            }
        }
        a.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
            }

            // Only started and stopped tell whether the station is on screen.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    /** True while one of the app's activities is on screen. */
    fun isStationOpen(): Boolean = startedActivities > 0

    /** The encrypted store of sessions, memories, corrections and saved questions. */
    fun repository(): EncryptedSignalRepository = repository

    fun getUiState(): ObservableState<SignalState> = uiState

    /** The session the conversation's home actions run in, made on first use. */
    fun chatSession(): ChatSession = homeSession

    /** The items the Live view's scans saw, with the user's notes on them. */
    private val liveIndex = ScoredItemIndex()

    /**
     * The Live view's store as it is now: the items seen and their notes, this view model's clock
     * and the current live state; a live state given to its update becomes the app's.
     */
    fun liveStore(): ScoreStore {
        val store = ScoreStore(liveIndex, c7(0, this, AppService::class.java, "now", "now()J", 0, 4), state.value.live)
        store.onUpdate = object : mh1 {
            override fun G(value: Any?): Any? {
                state.update { it.with(live = value as LiveState) }
                return Unit
            }
        }
        return store
    }

    /**
     * The Live view's scan runner, made on first use: it scans every LIVE_INTERVAL_MS while the app
     * has started, and each LiveState it makes becomes the state's live. A scan reads the Wi-Fi
     * networks last seen (name, address, signal in dBm, frequency in MHz) when a chosen radio is
     * Wi-Fi, and the paired Bluetooth devices when one is Bluetooth.
     */
    @JvmField val liveView: Lazy<LiveViewController> = lazy {
        LiveViewController(scope,
            object : TimeSource { override fun run(): Any = now() },
            object : Action { override fun run(): Any = ready },
            object : Action { override fun run(): Any = LIVE_INTERVAL_MS },
            { _: Any?, radios: Any? -> scanRadios(radios as Set<*>) },
            object : Callback2 {
                override fun G(value: Any?): Any? {
                    state.update { it.with(live = value as LiveState) }
                    return Unit
                }
            },
            state.value.live)
    }

    private fun scanRadios(radios: Set<*>): List<String> {
        val readings = ArrayList<String>()
        if (radios.any { it.toString().startsWith("wifi") }) {
            val wifi = a.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifi.scanResults.forEach { readings.add("Wi-Fi ${it.SSID} ${it.BSSID} ${it.level} dBm ${it.frequency} MHz") }
        }
        if (radios.any { it.toString().startsWith("bluetooth") }) {
            val adapter = (a.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            adapter?.bondedDevices?.forEach { readings.add("Bluetooth ${it.name} ${it.address}") }
        }
        return readings
    }

    /**
     * The Live view's readings as live signal items: each of kind wifi or bluetooth by the words
     * scanRadios begins it with, fresh as of the scan that found it (live's lastUpdate).
     */
    fun liveItems(live: LiveState): ArrayList<ScoredItem> = live.items.mapTo(ArrayList()) { reading ->
        val text = reading.toString()
        val kind = if (text.startsWith("Wi-Fi ")) "wifi" else if (text.startsWith("Bluetooth ")) "bluetooth" else "other"
        ScoredItem(text, kind, text, "fresh", live.lastUpdate, null)
    }

    /** The newest place search (searchPlaces): an older search's answer is dropped. */
    @JvmField @Volatile var placeSearchId = 0L

    /** The wall clock in epoch milliseconds, read through one place so actions agree on it. */
    fun now(): Long = System.currentTimeMillis()

    /**
     * Writes a warning to the log under tag: message, followed by detail after a colon when detail
     * is not empty.
     */
    fun log(tag: String, message: String, detail: String) {
        Logger.withTag(tag).w { if (detail.isEmpty()) message else "$message: $detail" }
    }

    /** Shows message in the status line. */
    fun showMessage(message: String) {
        state.update { it.with(status = message) }
    }

    /**
     * Makes settings the app's settings: the state shows them at once, and they are written to the
     * private settings file; onSaved runs once they are written.
     */
    fun saveSettings(settings: SignalSettings, onSaved: (() -> Unit)?) {
        val previous = state.value.settings
        val place = previous.weatherPlace
        state.update { it.with(settings = settings) }
        // A newly saved weather place has its environment fetched.
        if (settings.weatherPlace != null && settings.weatherPlace != place) refreshEnvironment(this)
        // Other signals enabled: History's open search is resolved again under them.
        if (settings.enabled != previous.enabled && state.value.scopedHistory.request is PageRequest) {
            scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { resolve(previous, settings, it) } }
        }
        scope.launch {
            withContext(Dispatchers.IO) { storeSettings(settings) }
            onSaved?.invoke()
        }
    }

    /**
     * The settings changed from previous to settings: History's open search is run again, and of
     * its picked records only those found and eligible under the newly enabled signals stay picked;
     * the status line says how many were dropped. continuation is the caller's, or this call's own
     * frame (SuspendStateMachine2, keeping the state and settings it began with) resuming with the
     * records found.
     */
    @Suppress("UNCHECKED_CAST")
    fun resolve(previous: SignalSettings?, settings: SignalSettings?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val frame = if (continuation is SuspendStateMachine2 && continuation.label and Int.MIN_VALUE != 0) {
            continuation.also { it.label -= Int.MIN_VALUE }
        } else {
            SuspendStateMachine2(this, continuation)
        }
        if (frame.label == 0) {
            frame.snapshot = state.value
            frame.settings = previous
            frame.otherSettings = settings
            val request = frame.snapshot.scopedHistory.request as? PageRequest ?: return Unit
            frame.request = request
            frame.keys = frame.snapshot.scopedHistory.selectedIds
            frame.label = 1
            val found = (suspend { withContext(Dispatchers.IO) { findPage(request) } }).startCoroutineUninterceptedOrReturn(frame)
            if (found === SuspendMarker.COROUTINE_SUSPENDED) return found
            frame.result = found
        }
        kt6.d(frame.result)
        frame.items = frame.result as List<CellRecord>
        frame.entries = LinkedHashMap<String, CellRecord>().also { map ->
            (frame.items as List<CellRecord>).filter { HistoryEligibility.isEligible(it, frame.otherSettings!!.enabled) }.forEach { map[it.id] = it }
        }
        frame.remainingKeys = (frame.keys as Set<String>).filterTo(LinkedHashSet()) { frame.entries.containsKey(it) }
        val dropped = frame.keys.size - frame.remainingKeys.size
        frame.name = if (dropped == 0) null else DelayUtils.countLabel(dropped.toLong(), "picked record") + " left the selection: their signals are off."
        val ids = (frame.items as List<CellRecord>).map { it.id }
        state.update { current ->
            val shown = current.scopedHistory
            if (shown.request != frame.request) current
            else current.with(records = frame.items, status = frame.name ?: current.status, scopedHistory = ScopedHistory(frame.request, ids,
                shown.selectedIds.filter { it in frame.remainingKeys }.toSet(), ids.size, false, "", now()))
        }
        return Unit
    }

    /** saveSettings under the name the settings and presence screens use. */
    fun updateSettings(settings: SignalSettings, onSaved: (() -> Unit)?) = saveSettings(settings, onSaved)

    /** Makes ids the set of home-system items the question may read and act on. */
    fun setSelectedIds(ids: Set<String>) {
        state.update { it.with(homeAccess = ids) }
    }

    /** setSelectedIds under the name the home item rows use. */
    fun updateSelectedIds(ids: Set<String>) = setSelectedIds(ids)

    /**
     * Attaches the record with this id (one of the state's records) to the question, or takes it
     * off.
     */
    fun setCellSelected(id: String, selected: Boolean) {
        state.update { current ->
            val others = current.attachedRecords.filter { (it as CellRecord).id != id }
            val record = current.records.firstOrNull { (it as CellRecord).id == id }
            current.with(attachedRecords = if (selected && record != null) others + record else others)
        }
    }

    /**
     * The selection changed: exports started before are dropped, and a question review made for
     * the evidence picked then is too.
     */
    fun onSelectionChanged() {
        selectionVersion++
        state.update { it.with(questionReview = null) }
    }

    /**
     * The selection to export: a copy of ids, so later changes to the caller's set leave it alone,
     * with the History search they were picked under and the memories their CSV rows name.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadSelection(ids: Set<String>): ExportSettings = state.value.let {
        ExportSettings(LinkedHashSet(ids), it.scopedHistory.request as? PageRequest, it.memories as List<SignalMemory>)
    }

    /** Closes the context lookup under review. */
    fun dismiss() {
        state.update { it.with(lookupReview = null) }
    }

    /** Empties the question being written: its text, its attached records and its review. */
    fun resetInput() {
        state.update { it.with(questionDraft = "", questionDraftToken = "", attachedRecords = p31.k, questionReview = null) }
    }

    /** Opens the conversation: a new thread when there is none, and a new generation. */
    fun startConversation() {
        sessionId += 1
        state.update { if (it.threadId.isBlank()) it.with(threadId = newId()) else it }
    }

    /** Stops the work launchBusy started and clears the busy flag. */
    fun cancelWork() {
        val running = synchronized(work) { work.toList().also { work.clear(); busyWork.clear() } }
        running.forEach { it.cancel() }
        sessionId += 1
        state.update { it.with(busy = false) }
    }

    /**
     * Runs block in scope. With markBusy the state is busy until it ends, so actions that need a
     * free app wait; a failure is shown in the status line.
     */
    fun launchBusy(markBusy: Boolean, block: suspend () -> Unit): Job {
        if (markBusy) state.update { it.with(busy = true) }
        val job = scope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showMessage(e.message ?: e.javaClass.simpleName)
            }
        }
        synchronized(work) {
            work.add(job)
            if (markBusy) busyWork.add(job)
        }
        job.invokeOnCompletion {
            val others = synchronized(work) {
                work.remove(job)
                busyWork.remove(job)
                busyWork.isNotEmpty()
            }
            if (markBusy && !others) state.update { it.with(busy = false) }
        }
        return job
    }

    /**
     * Searches the saved records for request: History shows the search as running, then the
     * matching records (at most HISTORY_LIMIT, newest first) or why the search failed. Picks of
     * records that are no longer shown are dropped; a newer search makes this one's results stale.
     */
    fun openPage(request: PageRequest) {
        state.update { current ->
            val shown = current.scopedHistory
            current.with(scopedHistory = ScopedHistory(request, shown.entries, shown.selectedIds, shown.totalCount, true, "", shown.updatedAt))
        }
        scope.launch {
            val found = try {
                withContext(Dispatchers.IO) { findPage(request) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.update { current ->
                    val shown = current.scopedHistory
                    if (shown.request != request) current
                    else current.with(scopedHistory = ScopedHistory(request, shown.entries, shown.selectedIds, shown.totalCount, false,
                        "Search failed: ${e.message ?: e.javaClass.simpleName}", shown.updatedAt))
                }
                return@launch
            }
            val ids = found.map { it.id }
            state.update { current ->
                val shown = current.scopedHistory
                if (shown.request != request) current
                else current.with(records = found, scopedHistory = ScopedHistory(request, ids, shown.selectedIds.filter { it in ids }.toSet(),
                    ids.size, false, "", now()))
            }
        }
    }

    /** Keeps text as a new saved question, which the saved list then shows. */
    fun saveQuestion(text: String) {
        launchBusy(true) {
            val question = NamedItem(newId(), text)
            // As the other saved-question actions: after the start-up load, under the store lock.
            storeReady.await()
            storeMutex.withLock {
                withContext(Dispatchers.IO) { repository.saveQuestion(question) }
                refreshSavedItems()
            }
            showMessage("Question saved.")
        }
    }

    /** Stops the Live view scan shown in the state. */
    fun stopLiveView() {
        state.update { current ->
            current.with(live = LiveState.copy(current.live, false, 0L, 0L, null, null, "Live view stopped.", 0, 0, 0x37E))
        }
    }

    /**
     * What a Live view start checks (DispatchTask, kind 4), read from the state now: scanning is
     * enabled once the state is initialized, held while the app is busy, suspended while none of its
     * activities is on screen; the observation session waiting to start and the chosen sources.
     */
    fun liveScanState(): LiveScanState {
        val current = state.value
        return LiveScanState(current.initialized, current.busy, !isStationOpen(), pendingSession, SourceSettings(current.settings.enabled))
    }

    /** Whether a new observation session may start: after start-up, while nothing is busy. */
    fun canStartObservation(): Boolean = ready && !state.value.busy

    /** The observation session SignalObservationService observes for, while it runs. */
    @JvmField @Volatile var runningSession: ObservationSession? = null

    /**
     * Starts the waiting observation session with id, once Android granted its permissions: it is
     * saved as the running session and SignalObservationService observes for it.
     */
    fun startObservation(id: String) {
        val pending = pendingSession?.takeIf { it.id == id } ?: return
        pendingSession = null
        runningSession = pending
        sessionGeneration++
        @Suppress("UNCHECKED_CAST")
        val session = SignalKey(id = pending.id, type = "observation", label = "Observation session", startedAt = pending.startedAt,
            provider = pending.provider, model = pending.model, analysisEnabled = pending.localAnalysis,
            analysisInterval = pending.analysisEvery, statusMessage = pending.statusMessage,
            requiredKeys = pending.sources as Set<String>, sealed = true)
        state.update { it.with(observationSession = session, sessions = listOf(session) + it.sessions) }
        launchBusy(false) { repository.saveSession(session) }
        context.startService(Intent(context, SignalObservationService::class.java))
    }

    /** Ends the running observation session: it is saved with a note that it was stopped. */
    fun stopObservation() {
        if (runningSession != null) {
            runningSession = null
            sessionSettings = null
            sessionGeneration++
            context.stopService(Intent(context, SignalObservationService::class.java))
        }
        val session = state.value.observationSession ?: return
        state.update { it.with(observationSession = null) }
        launchBusy(false) {
            val stopped = session.copy(statusMessage = "Stopped.", savedAt = now(), status = "stopped")
            repository.saveSession(stopped)
            state.update { current -> current.with(sessions = current.sessions.map { if ((it as SignalKey).id == stopped.id) stopped else it }) }
        }
    }

    // ---- ModelAnalysisContinuation: the scheduled model analysis of an observation session ----
    /** Moves on whenever an observation session starts or stops: an analysis scheduled under an older one is dropped. */
    @JvmField @Volatile var sessionGeneration = 0L

    /** The marker (start time) of the running analysis; null while none runs. */
    @JvmField @Volatile var analysisMarker: Long? = null

    /** The running analysis's reply as it is made: its result, error, text and parts, emptied as each one starts. */
    @JvmField @Volatile var pendingResult: Any? = null
    @JvmField @Volatile var pendingError: String? = null
    @JvmField @Volatile var pendingText: String = ""
    @JvmField @Volatile var pendingParts: MutableList<String> = ArrayList()

    /** What the running analysis waits on ("provider_response" while its provider answers). */
    @JvmField @Volatile var progressStage: String = ""

    /** The id of the last analysis record made. */
    @JvmField @Volatile var lastObservationId: String? = null

    /** The answer provider an analysis goes to, by the settings it was scheduled with. */
    fun modelClient(): ModelClient = ModelClient(this)

    /** Throws CancellationException unless marker is still the running analysis's. */
    fun checkAnalysisMarker(marker: Long) {
        if (analysisMarker != marker) throw CancellationException("A newer analysis replaced this one.")
    }

    /** Saves record for the analysis marked marker, while it still runs: stored, and at the top of the records. */
    suspend fun saveObservation(record: CellRecord, marker: Long) {
        checkAnalysisMarker(marker)
        withContext(Dispatchers.IO) { repository.upsertRecord(record) }
        state.update { ScreenActions.change(it, mapOf("records" to listOf(record) + it.records.filter { old -> (old as CellRecord).id != record.id })) }
    }

    /** Whether both captures are still saved as they were and the session's provider is still ready. */
    suspend fun canSendAnalysis(captures: Pair<CellRecord, CellRecord>, session: SignalKey): Boolean =
        session.provider in loadCredentials() && captures.toList().all { repository.getMessage(it.id) == it }

    /** Gives the running observation session with id the status and status line, shown and stored. */
    suspend fun updateSessionStatus(id: String, status: String, message: String) {
        var updated: SignalKey? = null
        state.update { current ->
            val session = current.observationSession?.takeIf { it.id == id } ?: return@update current
            updated = session.copy(status = status, statusMessage = message)
            current.with(observationSession = updated)
        }
        updated?.let { withContext(Dispatchers.IO) { repository.saveSession(it) } }
    }

    /**
     * After a saved capture of the running observation session (session as counted then): when the
     * session analyses with a model, every analysisInterval captures its two most recent captures
     * are compared (ModelAnalysisContinuation) with the settings the session started with.
     */
    fun scheduleAnalysis(session: SignalKey) {
        val running = runningSession ?: return
        val settings = sessionSettings ?: return
        if (running.id != session.id || !running.modelAnalysis || session.sampleCount % session.analysisInterval != 0) return
        val captures = state.value.records.map { it as CellRecord }.filter { it.kind == "observation" && it.sessionId == session.id }
            .sortedByDescending { it.timestamp }
        if (captures.size < 2) return
        val generation = sessionGeneration
        scope.launch(Dispatchers.IO) {
            runCatching { ModelAnalysisContinuation(this@AppService, session, captures[1] to captures[0], settings, session.id, generation)(state.value.settings, now()) }
                .onFailure { log("analysis", "Model analysis not saved", it.message ?: it.toString()) }
        }
    }

    /**
     * Feedback on a memory (SuspendingTask kind 3): "confirm" takes its proposed text, "correct"
     * makes text its text and saves it as the memory's correction, which later answers use,
     * "reject" and "restore" set it rejected or proposed again; the memories are then read again.
     */
    fun sendMemoryFeedback(memoryId: String, kind: String, text: String) {
        launchBusy(true) { suspendCoroutineUninterceptedOrReturn<Any?> { SuspendingTask(this, kind, text, memoryId, 3).run(it) } }
    }

    /** Removes the memory with id from the store; the memories are then read again. */
    fun removeMemory(id: String) {
        launchBusy(true) {
            withContext(Dispatchers.IO) { repository.deleteKeys(setOf("m:$id")) }
            refresh()
        }
    }

    /**
     * Whether record answers request: its title, summary or detail holds the text; its kind is the
     * one asked for (captures: captures and observations, conversations: records of a
     * conversation, reports: analyses); it was saved on a day from request.from through
     * request.to in the request's time zone; and it came from one of request.sources (none: any).
     */
    /** The saved records that answer request, at most HISTORY_LIMIT, newest first. */
    private suspend fun findPage(request: PageRequest) = repository.findMessages(HISTORY_LIMIT) { matches(it, request) }

    private fun matches(record: CellRecord, request: PageRequest): Boolean {
        val text = request.text.trim()
        val day = Instant.ofEpochMilli(record.timestamp).atZone(ZoneId.of(request.timeZone)).toLocalDate()
        val kind = when (request.kind) {
            "captures" -> record.kind == "capture" || record.kind == "observation"
            "conversations" -> record.conversationId.isNotBlank()
            "reports" -> record.kind == "analysis"
            else -> true
        }
        return kind &&
            (text.isEmpty() || listOf(record.title, record.summary, record.detail).any { it.contains(text, ignoreCase = true) }) &&
            (request.from.isBlank() || !day.isBefore(LocalDate.parse(request.from))) &&
            (request.to.isBlank() || !day.isAfter(LocalDate.parse(request.to))) &&
            (request.sources.isEmpty() || record.sources.any { it in request.sources })
    }

    private fun initialState(): SignalState {
        val version = a.packageManager.getPackageInfo(a.packageName, 0).versionName ?: ""
        // Set bits take the state's starting values: records, sources and watch capabilities in
        // mask1; configured providers, memories, sessions, history figures, storage size, the
        // Health Connect line and reported answers in mask2. Local models need a 64-bit device.
        val mask1 = 0x2000000 or 0x4000000 or 0x10000000
        val localModels = if (Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()) 0 else 0x8
        val mask2 = 0x4 or localModels or 0x4000 or 0x80000 or 0x400000 or 0x1000000 or 0x8000000 or
            0x10000000 or Int.MIN_VALUE
        val settings = readSettings()
        return ScreenActions.change(SignalState(version, settings, null, null, null, newId(), null, null, null, false, 0L, 0L,
            null, null, mask1, mask2), mapOf("learningStatus" to ScreenActions.learningStatus(settings.learningEnabled)))
    }

    /**
     * Reads the saved sessions, memories, saved questions and database size again, under the store
     * lock, so a question saved meanwhile (saveQuestion) is not overwritten by an older read.
     */
    fun reload() {
        scope.launch { storeMutex.withLock { load() } }
    }

    /** reload, waited for: what SuspendingTask's store operations call after they change the store. */
    suspend fun refresh() = load()

    /** Opens the saved record with id: it becomes the selected record (none when the state does not hold it). */
    fun openRecord(id: String) {
        state.update { current ->
            val record = current.records.firstOrNull { (it as CellRecord).id == id }
            ScreenActions.change(current, mapOf("selectedRecordId" to id, "selectedRecord" to record, "selectedRecordLoading" to false))
        }
    }

    /**
     * Takes off the history results picked as the question's evidence; like any change of the
     * selection, exports and a question review made with them are dropped (onSelectionChanged).
     */
    fun clearEvidenceSelection() {
        state.update { ScreenActions.change(it, mapOf("evidenceSelection" to null)) }
        onSelectionChanged()
    }

    /**
     * Asks Android for the runtime permissions the enabled sources need: SignalPermissionActivity
     * is started with them as its "sources".
     */
    fun requestPermissions() {
        val sources = state.value.settings.enabled.map { it.toString() }.toTypedArray()
        context.startActivity(Intent(context, SignalPermissionActivity::class.java).putExtra("sources", sources)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens Android's settings page of this app, where its permissions are granted or taken back. */
    fun openPermissionSettings() {
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The watch's question, held for review, is dismissed (clearReview). */
    fun dismissWatchQuestionReview() = clearReview()

    /** The watch's prompt to open a record goes (ScreenActions.dismissWatchPrompt). */
    fun dismissWatchHandoff() = ScreenActions.dismissWatchPrompt(this)

    /** cancelWork under the name the cancel button binds. */
    fun cancel() = cancelWork()

    /**
     * Turns wake listening off: the listening status goes back to "stopped" (its voice draft and
     * token kept), and the state says that listening is off.
     */
    fun stopWakeListening() {
        synchronized(WakeListenerState.INSTANCE) {
            val current = WakeListenerState.current.l as WakeStatus
            val stopped = WakeStatus("stopped", current.draft, current.token)
            WakeListenerState.current.l = stopped
            WakeListenerState.mutableStatusFlow.l(null, stopped)
        }
        ScreenActions.stopWake(this)
    }

    /** Makes the record with id the selected one, as the screen that shows it asks. */
    fun updateSelection(id: String) {
        state.update { ScreenActions.change(it, mapOf("selectedRecordId" to id)) }
    }

    /** Drops the question the watch asked, held for review. */
    fun clearReview() {
        state.update { ScreenActions.change(it, mapOf("watchQuestionReview" to null)) }
    }

    /**
     * Prepares text as a question about the saved records with ids, held for review before it is
     * sent: chatPromptCoroutine chooses and trims its evidence (with records attached, the records
     * ranked against the question and the history it finds; without, the conversation's earlier
     * turns) and the memory suggestions when memory is used. It goes to the settings' provider and
     * model, and the review runs out ten minutes from now. The question to send is kept as
     * pendingReview; a question that can't be prepared says why in the status line.
     */
    /** The Ask page's "Ask about saved history" switch (SendReviewLambda's history form): on, an Ask takes the saved history. */
    @JvmField val historyQuestion = MutableState(false)

    fun askQuestion(text: String, ids: Set<String>) {
        val asked = state.value
        val snapshot = captureSnapshot()
        val memories = if (asked.useMemory) asked.memorySuggestions.map { it as SignalMemory } else emptyList()
        launchBusy(false) {
            val draft = (this as LocationViewModel).chatPromptCoroutine(ids, snapshot, ids.isNotEmpty() || historyQuestion.value == true, text, asked.threadId, memories, snapshot, now())
            val counts = draft.review!!
            val review = ReviewToken(snapshot.provider, snapshot.model, snapshot.endpoint, text, counts.messages, counts.recordCount,
                counts.memoryCount, counts.recordsOmitted, counts.captureCount, counts.readingCount, counts.readingsOmitted,
                counts.earlierTurnCount, emptyList(), false, draft.validity.expiresAt)
            state.update { current ->
                val records = current.records.map { it as CellRecord }.filter { it.id in ids }
                current.with(questionDraft = text, attachedRecords = records, questionReview = review)
            }
            pendingReview = draft.copy(question = text, questionRevision = state.value.questionRevision)
        }
    }

    /**
     * The records with ids (those attached to a question) that are saved, ready and eligible under
     * settings and memories, in the order of ids: the saved ones are found by SignalCoroutineBody
     * kind 3 (each id of the selection looked up in turn).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun eligibleRecords(ids: Set<String>, settings: CaptureSnapshot, memories: List<SignalMemory>): List<CellRecord> =
        (withContext(Dispatchers.IO, SignalCoroutineBody(ExportSettings(LinkedHashSet(ids)), this, null, 3) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as List<CellRecord>)
            .filter { it.status == "ready" && eligibility().isEligible(it, settings, memories) }

    /** The eligibility check of saved records (HistoryEligibility's rules). */
    fun eligibility(): EligibilityRules = HistoryEligibility.rules

    /** Whether memory may still be used under settings (EligibilityRules.isMemoryCurrent). */
    fun isMemoryCurrent(memory: SignalMemory, settings: CaptureSnapshot): Boolean = EligibilityRules.isMemoryCurrent(memory, settings)

    /**
     * The saved history that answers question: the newest HISTORY_LIMIT ready records eligible
     * under settings, ranked against the question (HistoryRanker.rank).
     */
    suspend fun searchHistory(settings: CaptureSnapshot, question: String): List<CellEntry> {
        val memories = repository.loadMemories()
        val records = repository.findMessages(HISTORY_LIMIT) { it.status == "ready" && eligibility().isEligible(it, settings, memories) }
        return HistoryRanker.rank(records, question, settings.enabledSignals, now())
    }

    /**
     * The earlier turns of a conversation cut down to what is replayed: each record's question
     * (title) and answer (summary), without its evidence, fitted together into 16,384 bytes.
     */
    @Suppress("UNCHECKED_CAST")
    fun compactThreadContext(records: List<CellRecord>): List<CellRecord> =
        EvidenceTrimmer.selectEvidence(16_384, records.map { it.copy(evidence = emptyList(), coverage = emptyList(), omissions = emptyList()) }) as List<CellRecord>

    /** Reads the sessions, memories, saved questions and database size into the state. */
    private suspend fun load() {
        try {
            val sessions = withContext(Dispatchers.IO) { repository.getSessions() }
            val memories = withContext(Dispatchers.IO) { repository.getMemories() }
            val saved = withContext(Dispatchers.IO) { repository.getSavedQuestions() }
            val size = withContext(Dispatchers.IO) { repository.getDatabaseSize() }
            // The providers ready at the start: stored keys, the on-device model, AICore.
            val configured = withContext(Dispatchers.IO) { loadCredentials() }
            state.update { it.with(sessions = sessions, memories = memories, savedQuestions = saved, storageBytes = size, sources = deviceSources()) }
            state.update { ScreenActions.change(it, mapOf("configuredProviders" to configured)) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showMessage("Saved history could not be read: ${e.message ?: e.javaClass.simpleName}")
        } finally {
            ready = true
            active = true
            readySignal.complete(Unit)
        }
    }

    /**
     * The sources this device can record from, as Sources and the settings list them: Wi-Fi when it
     * has Wi-Fi, Bluetooth when it has an adapter, the mobile network's cells when it has a
     * telephony service, its battery, and its location when it has a location service; their ids
     * are the signal keys the capture reads.
     */
    private fun deviceSources(): List<SourceOption> = listOfNotNull(
        SourceOption("wifi", "Wi-Fi signal and frequency", "Radio", false).takeIf { a.getSystemService(Context.WIFI_SERVICE) != null },
        SourceOption("bluetooth", "Bluetooth devices", "Radio", false)
            .takeIf { (a.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter != null },
        SourceOption("cellular", "Mobile network cells", "Radio", false).takeIf { a.getSystemService(Context.TELEPHONY_SERVICE) != null },
        SourceOption("device", "Battery and charging", "Device", false),
        SourceOption("location", "Location", "Device", false).takeIf { a.getSystemService(Context.LOCATION_SERVICE) != null },
    )

    /** The saved settings, or the starting settings when none were saved. */
    private fun readSettings(): SignalSettings {
        val text = settingsPrefs.getString(SETTINGS_KEY, null) ?: return SignalSettings(null, 0xFFFFFF)
        val saved = Json.parseToJsonElement(text).jsonObject
        fun string(name: String) = saved.getValue(name).jsonPrimitive.content
        fun flag(name: String) = saved.getValue(name).jsonPrimitive.boolean
        fun number(name: String) = saved.getValue(name).jsonPrimitive.int
        val enabled = saved.getValue("enabled").jsonArray.map { it.jsonPrimitive.content }.toSet()
        val targets = Json.decodeFromJsonElement(listSerializer(14), saved.getValue("presenceTargets"))
        val fences = Json.decodeFromJsonElement(listSerializer(15), saved.getValue("placeFences"))
        return SignalSettings(flag("onboardingComplete"), flag("learningEnabled"), number("healthHistoryDays"),
            string("provider"), string("model"), string("endpoint"), string("recognition"), string("watchId"), enabled,
            flag("confirmTranscript"), flag("reviewWakeOnWatch"), flag("reducedMotion"), string("weatherLocation"),
            (saved["weatherPlace"] as? JsonObject)?.let { p -> WeatherPlace(p.getValue("id").jsonPrimitive.content,
                p.getValue("name").jsonPrimitive.content, p.getValue("region").jsonPrimitive.content, p.getValue("country").jsonPrimitive.content,
                p.getValue("latitude").jsonPrimitive.double, p.getValue("longitude").jsonPrimitive.double, p.getValue("timeZone").jsonPrimitive.content) },
            targets, fences, LookupSettings(), string("observationMode"), number("observationIntervalMinutes"),
            flag("observationLocalAnalysis"), flag("observationModelAnalysis"), number("observationAnalysisEveryCaptures"),
            flag("homeToolsDisabled"), string("homeToolsVerifiedFor"))
    }

    /** Writes settings as one JSON object; the lookup filters hold no values. */
    private fun storeSettings(settings: SignalSettings) {
        @Suppress("UNCHECKED_CAST")
        val saved = JsonObject(mapOf(
            "onboardingComplete" to JsonPrimitive(settings.onboardingComplete),
            "learningEnabled" to JsonPrimitive(settings.learningEnabled),
            "healthHistoryDays" to JsonPrimitive(settings.healthHistoryDays),
            "provider" to JsonPrimitive(settings.provider),
            "model" to JsonPrimitive(settings.model),
            "endpoint" to JsonPrimitive(settings.endpoint),
            "recognition" to JsonPrimitive(settings.recognition),
            "watchId" to JsonPrimitive(settings.watchId),
            "enabled" to JsonArray((settings.enabled as Set<String>).map { JsonPrimitive(it) }),
            "confirmTranscript" to JsonPrimitive(settings.confirmTranscript),
            "reviewWakeOnWatch" to JsonPrimitive(settings.reviewWakeOnWatch),
            "reducedMotion" to JsonPrimitive(settings.reducedMotion),
            "weatherLocation" to JsonPrimitive(settings.weatherLocation),
            "weatherPlace" to (settings.weatherPlace?.let { p -> JsonObject(mapOf("id" to JsonPrimitive(p.id), "name" to JsonPrimitive(p.name),
                "region" to JsonPrimitive(p.region), "country" to JsonPrimitive(p.country), "latitude" to JsonPrimitive(p.latitude),
                "longitude" to JsonPrimitive(p.longitude), "timeZone" to JsonPrimitive(p.timeZone))) } ?: JsonNull),
            "presenceTargets" to Json.encodeToJsonElement(listSerializer(14), settings.presenceTargets as List<Any?>),
            "placeFences" to Json.encodeToJsonElement(listSerializer(15), settings.placeFences as List<Any?>),
            "observationMode" to JsonPrimitive(settings.observationMode),
            "observationIntervalMinutes" to JsonPrimitive(settings.observationIntervalMinutes),
            "observationLocalAnalysis" to JsonPrimitive(settings.observationLocalAnalysis),
            "observationModelAnalysis" to JsonPrimitive(settings.observationModelAnalysis),
            "observationAnalysisEveryCaptures" to JsonPrimitive(settings.observationAnalysisEveryCaptures),
            "homeToolsDisabled" to JsonPrimitive(settings.homeToolsDisabled),
            "homeToolsVerifiedFor" to JsonPrimitive(settings.homeToolsVerifiedFor),
        ))
        settingsPrefs.edit().putString(SETTINGS_KEY, saved.toString()).apply()
    }

    /** The serializer SignalSettings keeps for its list field at position index. */
    @Suppress("UNCHECKED_CAST")
    private fun listSerializer(index: Int) = SignalSettings.childSerializers[index].value as KSerializer<List<Any?>>

    /**
     * A copy of this state with the given fields changed; the others, including initialized,
     * buildVersion and localModelsSupported, are kept.
     */
    private fun SignalState.with(
        homeAccess: Set<*> = this.homeAccess,
        scopedHistory: ScopedHistory = this.scopedHistory,
        live: LiveState = this.live,
        attachedRecords: List<*> = this.attachedRecords,
        questionDraft: String = this.questionDraft,
        questionDraftToken: String = this.questionDraftToken,
        savedQuestions: List<*> = this.savedQuestions,
        questionReview: ReviewToken? = this.questionReview,
        settings: SignalSettings = this.settings,
        records: List<*> = this.records,
        busy: Boolean = this.busy,
        status: String = this.status,
        threadId: String = this.threadId,
        lookupReview: CaptureSource? = this.lookupReview,
        memories: List<*> = this.memories,
        observationSession: SignalKey? = this.observationSession,
        sessions: List<*> = this.sessions,
        storageBytes: Long = this.storageBytes,
        sources: List<*> = this.sources,
    ) = SignalState(home, homeAccess, homeActionsAllowed, homeReady, homeBusy, homeStatus, homePreview,
        homePreviewEntities, homeHandoff, scopedHistory, evidenceSelection, live, attachedRecords, questionDraft,
        questionDraftToken, diagnostics, savedQuestions, savedQuestionDraft, savedQuestionOpenToken, questionReview,
        watchQuestionReview, initialized, buildVersion, installStatus, settings, records, sources, watches,
        watchCapabilities, busy, status, threadId, selectedRecordId, watchHandoffRecordId, configuredProviders,
        localModelsSupported, weatherPlaces, weatherSearchStatus, weatherSearching, wakePhase, wakeStatus, wakeDraft,
        presenceCandidates, presenceStatus, lookupReview, memories, memorySuggestions, useMemory, learningStatus,
        observationSession, sessions, sourceStatus, deletionPreview, historyHasMore, historyCapped, historyCount,
        historyLoading, historyReady, storageBytes, healthStatus, selectedRecord, selectedRecordLoading, reportedAnswers)

    /**
     * Removes the stored answer key of provider (kept in the repository under "answer." and the
     * provider's name): the provider then leaves the configured providers.
     */
    /**
     * Keeps key as the answer key of provider in the encrypted store (SaveCredentialCoroutine 1:
     * once the start's loading is done, then the configured providers are worked out again).
     */
    fun saveAnswerKey(provider: String, key: String) {
        scope.launch { SaveCredentialCoroutine(1, this@AppService, provider, key)() }
    }

    fun removeAnswerKey(provider: String) {
        scope.launch {
            withContext(Dispatchers.IO) { repository.putValue("answer.$provider", "") }
            state.update { ScreenActions.change(it, mapOf("configuredProviders" to it.configuredProviders - provider)) }
        }
    }

    // The members of the station's argument-free actions (SignalStationActions).

    /** The watch's question drafts under review, by draft id; a draft is removed when it is sent. */
    @JvmField val reviewDrafts: MutableMap<String, DraftRecord> = LinkedHashMap()

    /** The watch draft whose review was approved, waiting to be sent; null when there is none. */
    @JvmField var reviewedDraft: DraftRecord? = null

    /** The phone's question prepared and held for review before it is sent; null when there is none. */
    @JvmField var pendingReview: DraftPayload? = null

    /** The selection History's next pages are read for (every record when its ids are empty); null before one is paged. */
    @JvmField var exportSettings: ExportSettings? = null

    /** Where History's next page starts: the time of the oldest record shown (Long.MAX_VALUE: from the newest). */
    @JvmField var cursor: Long = Long.MAX_VALUE

    /** The job reading History's next page, replaced by each new one. */
    @JvmField var loadJob: Job? = null

    /**
     * The settings an action runs with, taken when it starts: the answer provider, model and
     * endpoint, the observation mode, the enabled signals, the chosen watch and whether learning is on.
     */
    @JvmOverloads
    fun captureSnapshot(settings: SignalSettings = state.value.settings): CaptureSnapshot {
        return CaptureSnapshot(provider = settings.provider, model = settings.model, endpoint = settings.endpoint,
            mode = settings.observationMode, enabledSignals = settings.enabled.map { it.toString() }.toSet(),
            deviceIds = if (settings.watchId.isBlank()) emptySet() else setOf(settings.watchId),
            learningEnabled = settings.learningEnabled)
    }

    /**
     * Runs action as launchBusy does, handing it the settings of this moment (captureSnapshot) and
     * the time it starts (epoch milliseconds). The action is the copy's suspend lambda of those two
     * values, so it is given a completion of the copy's type.
     */
    fun launchAction(markBusy: Boolean, action: suspend (CaptureSnapshot, Long) -> Unit): Job {
        val snapshot = captureSnapshot()
        val startedAt = now()
        return launchBusy(markBusy) {
            suspendCoroutineUninterceptedOrReturn<Unit> { done ->
                val completion = object : Continuation {
                    override val context get() = done.context
                    override fun resumeWith(result: Result<Any?>) = done.resumeWith(result.map { })
                }
                @Suppress("UNCHECKED_CAST")
                (action as (Any?, Any?, Any?) -> Any?).invoke(snapshot, startedAt, completion)
            }
        }
    }

    /** now() under the name the setup checks use. */
    fun nowMillis(): Long = now()

    /**
     * Waits until an action started at startedAt has lasted at least MIN_ACTION_MS, so a check that
     * ends at once still shows as running for a moment; an action already that long goes on at once.
     */
    suspend fun delay(startedAt: Long) {
        kotlinx.coroutines.delay(MIN_ACTION_MS - (now() - startedAt))
    }

    /**
     * Works out again which answer providers are ready: a remote provider whose key the encrypted
     * store keeps (a custom endpoint once one is set), the on-device Gemma once its model file
     * is on this phone (64-bit devices only), and Gemini Nano where the AICore service is.
     */
    fun refreshProviderSetup() {
        val configured = loadCredentials()
        state.update { ScreenActions.change(it, mapOf("configuredProviders" to configured)) }
    }

    /** The answer providers that are ready (see refreshProviderSetup). */
    fun loadCredentials(): Set<String> {
        val current = state.value
        return ScreenPanelsKt.providerOptions.map { it.first as String }.filter { id ->
            when (id) {
                "local-gemma" -> current.localModelsSupported && modelController.modelFile != null
                // Gemini Nano once the phone has the AICore service its client binds.
                "local-nano" -> a.packageManager.resolveService(Intent(zy6.BIND_ACTION).setPackage(zy6.PACKAGE), 0) != null
                in LocalModelRegistry.models -> false
                "custom" -> current.settings.endpoint.isNotBlank()
                else -> !repository.readValue("answer.$id").isNullOrBlank()
            }
        }.toSet()
    }

    /** What the last provider request was sent for ("provider_test" for the setup's test). */
    @JvmField @Volatile var testSource: String = ""

    /** A client of the remote answer providers, with the keys of the encrypted store. */
    fun openClient(): AnswerClient = AnswerClient(repository)

    /**
     * Sends a reviewed question: unless the settings changed since its review (snapshot, the
     * settings now, differs from the payload's), its messages go to the payload's provider and the
     * answer is saved as a record of the question's thread, made at startedAt and marked with where
     * the question came from; it is added to the records and selected. onAnswer, when given, gets
     * the answer text.
     */
    suspend fun submitDraft(payload: DraftPayload, snapshot: CaptureSnapshot, startedAt: Long, onAnswer: ((String) -> Unit)?) {
        require(snapshot == payload.settings) { "Settings changed since the review. Review the question again; nothing was sent." }
        // A provider on the phone answers through the local-model service; the others through AnswerClient.
        val answer = if (payload.settings.provider in LocalModelRegistry.models) {
            requireNotNull(LocalModelRunner(a).generate(payload.settings.provider, payload.messages.map { it.first.toString() to it.second.toString() })) {
                "Local models are unavailable on this device."
            }
        } else openClient().complete(payload.settings, payload.messages)
        val record = CellRecord(id = newId(), conversationId = payload.threadId, timestamp = startedAt, title = payload.question.take(80),
            summary = answer, provider = payload.settings.provider, model = payload.settings.model, kind = "answer", origin = payload.origin,
            profile = payload.settings.profile)
        withContext(Dispatchers.IO) { repository.upsertRecord(record) }
        state.update { ScreenActions.change(it, mapOf("records" to listOf(record) + it.records, "selectedRecordId" to record.id, "selectedRecord" to record)) }
        showMessage("Answer saved.")
        onAnswer?.invoke(answer)
    }

    /** Opens the setup again: onboarding is marked unfinished, so the station shows it. */
    fun openSetup() {
        saveSettings(SignalSettings.`copy$default`(state.value.settings, false, false, 0, null, null, null, null, null, null,
            false, false, false, null, null, null, null, null, null, 0, false, false, 0, false, null, 0xFFFFFE), null)
    }

    /**
     * Shares the records the station shows as a Markdown log, newest first: each record's time,
     * title and summary, offered through a chooser for text targets.
     */
    fun exportLog() {
        val log = StringBuilder("# Signal Station log\n")
        state.value.records.map { it as CellRecord }.sortedByDescending { it.timestamp }.forEach {
            log.append("\n## ").append(Instant.ofEpochMilli(it.timestamp)).append(" ").append(it.title).append("\n")
            if (it.summary.isNotEmpty()) log.append("\n").append(it.summary).append("\n")
        }
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, log.toString())
        context.startActivity(Intent.createChooser(send, "Share Signal Station log").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Takes away the error History shows for its last search. */
    fun clearError() {
        state.update { current ->
            val shown = current.scopedHistory
            current.with(scopedHistory = ScopedHistory(shown.request, shown.entries, shown.selectedIds, shown.totalCount, shown.loading, "", shown.updatedAt))
        }
    }

    /**
     * Sets how many days back Health Connect readings are read (healthHistoryDays) and asks Health
     * Connect for what that needs: SignalHealthPermissionActivity (the manifest's, started by its
     * class name) is started with the enabled sources, those days and whether reading goes on in
     * the background.
     */
    fun updateOption(days: Int, background: Boolean) {
        val settings = state.value.settings
        saveSettings(SignalSettings.`copy$default`(settings, false, false, days, null, null, null, null, null, null, false, false,
            false, null, null, null, null, null, null, 0, false, false, 0, false, null, 0xFFFFFF and 0x4.inv()), null)
        val sources = settings.enabled.map { it.toString() }.toTypedArray()
        context.startActivity(Intent().setClassName(context, "cysarix.pebble.signal.SignalHealthPermissionActivity").putExtra("sources", sources)
            .putExtra("days", days).putExtra("background", background).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    // WatchDictationJob: a dictation the watch is asked for (awaitDictation), which the watch's
    // transcript message completes (RetryJob waits for it); the transcript becomes the question draft.
    /** The record id of the last watch dictation (nextRecordId). */
    @JvmField @Volatile var lastRecordId: String? = null
    /** The watch a dictation is running on. */
    @JvmField @Volatile var activeEntityId: String? = null
    /** Dictations waiting for their transcript, each as (watch id, record id). */
    @JvmField val pendingDictations: MutableList<ChatMessage> = java.util.Collections.synchronizedList(ArrayList())
    /** "recording" while a watch dictation waits for its transcript, else "idle". */
    @JvmField @Volatile var mode: String = "idle"
    /** The watch dictation waiting for its transcript. */
    @JvmField @Volatile var session: DictationSession? = null

    fun nextRecordId(): String = newId()

    /** The watch to dictate on: the one whose watchapp is open, unless the settings chose another watch. */
    fun entityFor(request: CaptureSnapshot): DeviceSession =
        sessionManager.session?.takeIf { request.deviceIds.isEmpty() || it.watchId in request.deviceIds }
            ?: error("Open Signal Station on the chosen watch first.")

    /** A dictation on entity's watch, to which that watch's messages are offered until endDictation. */
    fun awaitDictation(entity: DeviceSession): DictationSession =
        DictationSession(entity.watchId, a.container.messenger).also { a.dataManager.dictations[entity.watchId] = it }

    /** The transcript of a dictation started at startedAt as the question draft, which the conversation opens on. */
    fun useTranscript(text: String, startedAt: Long) {
        state.update { it.with(questionDraft = text, questionDraftToken = newId()) }
        showMessage("Watch transcript received after ${(now() - startedAt) / 1000} s. Review it, then ask.")
    }

    /** Ends dictation: its watch's messages go to the watch apps again and it is no longer pending. */
    fun endDictation(dictation: DictationSession) {
        a.dataManager.dictations.remove(dictation.watchId, dictation)
        pendingDictations.removeAll { it.first == dictation.watchId }
        if (session === dictation) {
            session = null
            activeEntityId = null
            mode = "idle"
        }
    }
    // ---- WatchSyncCoroutine's steps (the watch check, the reload); its captures are in ContextCapture.kt ----

    /** showMessage under the name the watch and capture actions use. */
    fun showStatus(message: String) = showMessage(message)

    /** The question being written becomes text (ScreenActions.setDraft). */
    fun setPromptText(text: String) = ScreenActions.setDraft(this, text)

    /** Notes in the log that the action started at startedAt has ended, and how long it ran. */
    fun finishAction(startedAt: Long) = log("action", "Action finished", "${now() - startedAt} ms")

    /** The watch the action's settings chose (its id). */
    fun selectedWatch(snapshot: CaptureSnapshot?): String =
        snapshot?.deviceIds?.firstOrNull() ?: throw IllegalArgumentException("Select a watch in Settings first.")

    /**
     * The link to watch watchId, in the compiled form (the connection, or COROUTINE_SUSPENDED until
     * it is made): Signal Station's watchapp must be open on it (as the Pebble app reported) with its
     * phone side running, and the picked Pebble app is bound. continuation is the caller's, or this
     * call's own frame (RecordContinuation, keeping the watch's listed entry) resuming with the link.
     */
    fun connectWatch(watchId: String?, continuation: Continuation): Any? {
        val frame = if (continuation is RecordContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.also { it.label -= Int.MIN_VALUE }
        } else {
            RecordContinuation(this, continuation)
        }
        if (frame.label == 0) {
            require(sessionManager.session?.watchId == watchId) { "Open Signal Station on the selected watch first." }
            frame.entity = state.value.watches.firstOrNull { (it as DeviceEntry).id == watchId } as DeviceEntry?
            frame.label = 1
            val link = (suspend { linkTo(watchId!!) }).startCoroutineUninterceptedOrReturn(frame)
            if (link === SuspendMarker.COROUTINE_SUSPENDED) return link
            frame.result = link
        }
        kt6.d(frame.result)
        return frame.result
    }

    /**
     * Gathers the evidence of the running observation session for an Ask about it, in the compiled form
     * (EvidenceContinuation is its frame): the session's ready captures saved from its start to now
     * (at most 30, newest first) that read every source it requires are asked about with text
     * (askQuestion, held for review). Without a running session, or with no such capture, the status line says so.
     */
    fun process(text: String?, continuation: Continuation): Any? {
        val frame = if (continuation is EvidenceContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.also { it.label -= Int.MIN_VALUE }
        } else {
            EvidenceContinuation(this, continuation)
        }
        if (frame.label == 0) {
            frame.text = text?.trim().orEmpty()
            frame.request = state.value.observationSession
            if (frame.text.isEmpty() || frame.request == null) {
                showMessage(if (frame.text.isEmpty()) "Type a question first." else "Start an observation session first.")
                return kotlin.Unit
            }
            frame.keys = frame.request.requiredKeys
            frame.startTime = frame.request.startedAt
            frame.endTime = now()
            frame.label = 1
            val session = frame.request
            val start = frame.startTime
            val end = frame.endTime
            val captures = (suspend {
                withContext(Dispatchers.IO) {
                    repository.findMessages(30) { it.kind == "observation" && it.status == "ready" && it.sessionId == session.id && it.timestamp in start..end }
                }
            }).startCoroutineUninterceptedOrReturn(frame)
            if (captures === SuspendMarker.COROUTINE_SUSPENDED) return captures
            frame.result = captures
        }
        kt6.d(frame.result)
        @Suppress("UNCHECKED_CAST")
        frame.collection = frame.result as Collection<Any?>
        frame.list = ArrayList<String>()
        frame.index = 0
        for (current in frame.collection) {
            frame.current = current
            frame.item = current as CellRecord
            val read = HashSet<String>()
            for (entry in frame.item.evidence) {
                frame.entry = entry
                read.add(entry.kind)
            }
            @Suppress("UNCHECKED_CAST")
            if (read.containsAll(frame.keys as Set<String>)) (frame.list as MutableList<String>).add(frame.item.id)
            frame.index++
        }
        if (frame.list.isEmpty()) {
            showMessage("This session has no capture that read all its sources yet.")
        } else {
            @Suppress("UNCHECKED_CAST")
            askQuestion(frame.text, LinkedHashSet(frame.list as List<String>))
        }
        return kotlin.Unit
    }

    /** The link to watch watchId through the bound Pebble app, once its phone side is running. */
    private suspend fun linkTo(watchId: String): WatchConnection {
        val app = a.dataManager.apps[watchId] ?: throw IllegalStateException("Signal Station's phone side is not running for this watch.")
        a.container.connector.bind() ?: throw IllegalStateException("The Pebble app could not be reached. Pick it in the watch setup.")
        return app.link
    }

    /** History shows that it is being read again. */
    fun prepareReload() = state.update { ScreenActions.change(it, mapOf("historyLoading" to true)) }

    /** The reading of the saved history (reload) in the compiled form, given the caller's continuation. */
    fun reload(continuation: Continuation): Any? = (suspend { load() }).startCoroutineUninterceptedOrReturn(continuation)

    /** History no longer shows that it is being read. */
    fun finishReload() = state.update { ScreenActions.change(it, mapOf("historyLoading" to false)) }
    /** The Live view's controller (liveView), under the name the Home page's effect calls. */
    fun controller(): LiveViewController = liveView.value

    companion object {
        private const val SETTINGS_KEY = "settings"

        /** The most records one History search shows. */
        private const val HISTORY_LIMIT = 500

        /** Milliseconds between two Live view scans. */
        private const val LIVE_INTERVAL_MS = 5_000L

        /** The shortest time an action shows as running (delay), in milliseconds. */
        private const val MIN_ACTION_MS = 600L

        /**
         * The lookup sources that contact an outside service for each request, so they are asked
         * one at a time after review and are left out of observation sessions.
         */
        @JvmField val SOURCE_KEYS: Set<String> = setOf("places.nearby", "location.radio")

        /** SOURCE_KEYS under the names the history and settings actions use. */
        @JvmField val SIGNAL_KEYS: Set<String> = SOURCE_KEYS
        @JvmField val DEFAULT_KEYS: Set<String> = SOURCE_KEYS

        /** SOURCE_KEYS under the name the settings summary (ActionHandler2, kind 4) reads. */
        @JvmField val keys: Set<String> = SOURCE_KEYS

        /** What tells an export file from the others (SignalExportCoroutine): the time it is made, in epoch milliseconds. */
        @JvmStatic fun fileStamp(): String = System.currentTimeMillis().toString()

        /** The provider a sample's local change analysis is saved under: this device, as captures are. */
        @JvmStatic fun sourceTag(): String = "local"

        /** A fresh random id for a session, a thread or an enrolled device. */
        @JvmStatic fun newId(): String = UUID.randomUUID().toString()

        /** A new conversation's thread id, under the name the new-conversation action calls. */
        @JvmStatic fun defaultStatus(): String = newId()

        /** The id a saved place gets when its own is blank (ActionTask kind 2): a fresh one. */
        @JvmStatic fun defaultLabel(): String = newId()

        /** Watches left out of capture and survey asks (WatchSuspendLambda), by id. */
        @JvmField val excludedIds: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

        /** The message asking a watch for a capture or survey: buildCommand with the ask's index as its request id. */
        @JvmStatic fun buildPrompt(prefix: String, index: Int, snapshot: CaptureSnapshot): String =
            buildCommand(prefix, index, snapshot)

        /**
         * A command to the watch (kind "capture" or "survey") as WatchConnection sends it: a JSON
         * object with the kind, the request id and the signals to capture, comma-separated.
         */
        @JvmStatic fun buildCommand(kind: String, requestId: Int, snapshot: CaptureSnapshot): String =
            JsonObject(mapOf(
                "kind" to JsonPrimitive(kind),
                "request_id" to JsonPrimitive(requestId),
                "signals" to JsonPrimitive(snapshot.enabledSignals.sorted().joinToString(",")),
            )).toString()
    }

    // Asks to a watch, as AssistantWorker confirms and awaits them: repo connects the ask sessions
    // and registers their watches, pendingAsks holds the ask waiting on each watch (by watch id),
    // awaitReady returns once that watch has the watchapp open, and awaitReply once its ask is no
    // longer pending (both look every 100 ms).
    @JvmField val repo = AskRepository()
    @JvmField val pendingAsks: MutableMap<String, AskSession> = java.util.concurrent.ConcurrentHashMap()

    suspend fun awaitReady(key: String) {
        while (sessionManager.session?.watchId != key) kotlinx.coroutines.delay(100L)
    }

    suspend fun awaitReply(key: String) {
        while (pendingAsks.containsKey(key)) kotlinx.coroutines.delay(100L)
    }

    // ---- HistorySearchCoroutine: History's text search ----
    /** The History search's generation: a newer search moves it on, and an older one's results are dropped. */
    @JvmField @Volatile var generation = 0L

    /**
     * The newest saved records (at most limit, up to 200) whose title, summary or detail holds
     * query, ignoring case (any record when query is empty), read through at most ten times limit
     * records; the page's cursor is where the next page starts.
     */
    suspend fun searchRecords(query: String, limit: Long): PageResult {
        val pageSize = limit.coerceIn(1L, 200L).toInt()
        return repository.scanMessages(Long.MAX_VALUE, pageSize, pageSize * 10) { record ->
            query.isEmpty() || listOf(record.title, record.summary, record.detail).any { it.contains(query, ignoreCase = true) }
        }
    }

    // ---- HistoryRefresher: the evidence selection read again ----
    /**
     * The evidence selection with ids, once each of them is still a saved record; when one is no
     * longer saved the evidence changed, and the request is given up (RequestCancelledException,
     * counting the records gone).
     */
    suspend fun loadEvidence(selection: EvidenceSelection, ids: Set<String>): EvidenceSelection {
        val gone = ids.count { repository.getMessage(it) == null }
        if (gone > 0) throw RequestCancelledException("$gone of the selected records are no longer saved.", gone)
        return if (ids == selection.ids) selection else ExportSettings(LinkedHashSet(ids))
    }

    // ---- SavedQuestionCoroutine: deleting, opening and copying saved questions ----
    /** readySignal under the names the saved-question actions wait on. */
    @JvmField val storeReady = readySignal
    @JvmField val questionStoreReady = readySignal

    /** Held while a saved question is deleted, opened or copied, so those store calls never overlap. */
    @JvmField val storeMutex = Mutex()

    /** Reads the saved questions into the state again. */
    suspend fun refreshSavedItems() {
        val saved = withContext(Dispatchers.IO) { repository.getSavedQuestions() }
        state.update { it.with(savedQuestions = saved) }
    }

    /** No saved question is open any longer. */
    fun clearSelectedQuestion() {
        state.update { ScreenActions.change(it, mapOf("savedQuestionDraft" to null)) }
    }

    // ---- ViewModelActionCoroutine: the actions on one item id ----
    /** state under the name the item actions use. */
    @JvmField val signalState: ObservableState<SignalState> = state

    /** readySignal under the name the item actions wait on. */
    @JvmField val awaiter = readySignal

    /** removeAnswerKey under the name the item actions use: the stored key of that answer provider goes. */
    fun deleteCredential(provider: String) = removeAnswerKey(provider)

    /** The records with ids become the evidence picked for the question (a change of the selection). */
    fun updateKeys(ids: Set<String>) {
        state.update { ScreenActions.change(it, mapOf("evidenceSelection" to ExportSettings(LinkedHashSet(ids)))) }
        onSelectionChanged()
    }

    /** Deletes the saved record with id: it leaves the records, the question's attachments and, when selected, the selection. */
    suspend fun deleteMessage(id: String) {
        withContext(Dispatchers.IO) { repository.deleteKeys(setOf(id)) }
        state.update { current ->
            val kept = current.with(records = current.records.filter { (it as CellRecord).id != id },
                attachedRecords = current.attachedRecords.filter { (it as CellRecord).id != id })
            if (current.selectedRecordId == id) ScreenActions.change(kept, mapOf("selectedRecordId" to null, "selectedRecord" to null)) else kept
        }
        showMessage("Record deleted.")
    }

    // ---- SaveCredentialCoroutine: saving an answer key or a personal note ----
    /** readySignal under the name the credential action waits on. */
    @JvmField val credentialAwaiter = readySignal

    /** reload under the name the credential action calls. */
    fun reloadState() = reload()

    /** showMessage under the name the credential action uses for its failure. */
    fun showError(message: String) = showMessage(message)

    /** now() under the name the personal-note action reads its dates with. */
    fun nextTimestamp(): Long = now()

    // ---- DeleteSupportingDataCoroutine: deleting records with what depends on them ----
    /** The keys deleted while the app runs (records, sessions, memories, saved questions). */
    @JvmField val deletedKeys: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

    // ---- BackgroundCoroutine: the lookup cache ----
    /** The encrypted repository under the name the cache and export actions use. */
    fun store(): EncryptedSignalRepository = repository

    // WatchSuspendLambda: a capture or survey asked of the chosen watch over an ask session (its
    // link), kept in askSession; the watches' answers arrive through ingress and are kept in devices.
    /** The ask session of the running watch capture (the watch dictation's is session). */
    @JvmField @Volatile var askSession: AskSession? = null
    /** The watches' answers to capture and survey asks, one per watch. */
    @JvmField val devices: MutableList<WatchReading> = java.util.Collections.synchronizedList(ArrayList())
    /** Where the watches' answers arrive until flush moves them into devices. */
    @JvmField val ingress = WatchIngress(devices)

    /** The watch a capture is asked of: entityFor under the name the watch capture uses. */
    fun createEntity(request: CaptureSnapshot): DeviceSession = entityFor(request)

    /** An ask session with entity's watch: its link through the Pebble app, as connectWatch makes it. */
    suspend fun openSession(entity: DeviceSession): AskSession = linkTo(entity.watchId)

    /** The source the watches' answers are recorded under: the Pebble app they come through. */
    fun sourceName(): String = "pebble"

    // WristQuestionCoroutine: a wrist capture holds the claim (activeCaptureId, its token) while it
    // asks its watch and collects the results; wrist questions are prepared for review and kept in
    // drafts by id.
    @JvmField @Volatile var activeCaptureId: Long? = null
    @JvmField @Volatile var captureRequestId: Int? = null
    @JvmField @Volatile var captureProfile: String = ""
    @JvmField @Volatile var captureSession: AskSession? = null
    @JvmField @Volatile var captureSources: Set<*> = emptySet<String>()
    /** "collecting" while the wrist capture waits for its results, anything else once it is not. */
    @JvmField @Volatile var captureState: String = "idle"
    @JvmField @Volatile var collectedItems: MutableList<Any?> = ArrayList()
    /** What the running wrist capture's results are handed to. */
    @JvmField @Volatile var clientSession: ReplyTarget? = null
    @JvmField val drafts: MutableMap<String, QuestionDraft> = java.util.concurrent.ConcurrentHashMap()
    private val requestIds = java.util.concurrent.atomic.AtomicInteger()

    /** A new id for a request to the watch, counting up from 1. */
    fun nextRequestId(): Int = requestIds.incrementAndGet()

    /** Returns once the wrist capture no longer collects (looks every 100 ms). */
    suspend fun awaitCaptureResults() {
        while (captureState == "collecting") kotlinx.coroutines.delay(100L)
    }

    /** Fails with a cancellation when a wrist capture with another token holds the claim. */
    fun ensureCurrentCapture(token: Long) {
        val holder = activeCaptureId
        if (holder != null && holder != token) throw CancellationException("A newer wrist question replaced this one.")
    }

    /** The watch a wrist question is reviewed on: entityFor under the name the review uses. */
    fun endpointFor(request: CaptureSnapshot): DeviceSession = entityFor(request)

    /**
     * Prepares a wrist question for review: it goes to its settings' provider and model with the
     * question as its one message, asked from the watch; the review runs out ten minutes from now.
     */
    fun prepareDraft(draft: QuestionDraft): PreparedDraft {
        val settings = draft.snapshot
        val expiresAt = now() + 10 * 60_000L
        val homes = if (draft.homeMode == "none" || draft.homeId.isEmpty()) emptyList() else listOf(draft.homeId)
        val token = ReviewToken(settings.provider, settings.model, settings.endpoint, draft.text, listOf(draft.text), 0, 0, 0, 0,
            0, 0, 0, homes, false, expiresAt)
        val payload = DraftPayload(settings, draft.threadId, draft.text, draft.revision, listOf(ChatMessage("user", draft.text)),
            DraftPayload.Validity(expiresAt), "watch")
        return PreparedDraft(payload, DraftReview(newId(), expiresAt, token))
    }

    /** The text a wrist question is reviewed by: the question, then the provider and model it goes to. */
    fun formatReviewText(draft: QuestionDraft): String {
        val target = listOf(draft.snapshot.provider, draft.snapshot.model).filter { it.isNotBlank() }.joinToString(" ")
        return if (target.isEmpty()) draft.text else draft.text + "\n\nTo: " + target
    }

    /** Shows a prepared wrist question for review on the phone; its payload is held as pendingReview. */
    fun presentDraft(draft: QuestionDraft) {
        val prepared = draft.result ?: return
        pendingReview = prepared.payload
        state.update { ScreenActions.change(it, mapOf("watchQuestionReview" to prepared.review.token, "questionDraft" to draft.text)) }
        showMessage("Review the wrist question on the phone before it is sent.")
    }

    // ---- LiveSnapshotSaver's steps: saving the snapshot record and finishing the capture ----

    /** now() under the name the Live snapshot saver reads the time by. */
    fun currentTimeMillis(): Long = now()

    /**
     * Saves record (of the action started at startedAt) in the compiled form: it is stored, put
     * first in History and selected, and the log notes how long after the start it was saved.
     */
    fun saveRecord(record: CellRecord, startedAt: Long, continuation: Continuation): Any? = (suspend {
        withContext(Dispatchers.IO) { repository().upsertRecord(record) }
        state.update { ScreenActions.change(it, mapOf("records" to listOf(record) + it.records, "selectedRecordId" to record.id, "selectedRecord" to record)) }
        log("record", "Record saved", "${record.id} ${now() - startedAt} ms after the action started")
    }).startCoroutineUninterceptedOrReturn(continuation)

    /** Ends the capture action started at startedAt (finishAction). */
    fun completeCapture(startedAt: Long) = finishAction(startedAt)

    /** Adds records to those attached to the question being written. */
    fun attachRecords(records: List<CellRecord>) {
        state.update { ScreenActions.change(it, mapOf("attachedRecords" to ArrayList(it.attachedRecords + records))) }
    }

    /** The question being written becomes text (setPromptText). */
    fun setDraftQuestion(text: String) = setPromptText(text)

    // ---- EvidenceSelector: drafting a question from an evidence selection ----
    /** Held while a question is drafted from evidence, so two drafts never interleave. */
    @JvmField val requestMutex = Mutex()

    private val transmissions = TransmissionLog("SignalRequests")

    /** The log that outgoing requests are recorded in before they are sent. */
    fun transmissionLog(): TransmissionLog = transmissions

    /**
     * The selection's records that are still saved and eligible under the enabled signals of
     * snapshot (HistoryEligibility), in selection order.
     */
    suspend fun resolveSelection(selection: EvidenceSelection, snapshot: CaptureSnapshot): List<CellRecord> =
        withContext(Dispatchers.IO) { selection.ids.mapNotNull { repository.getMessage(it) } }
            .filter { HistoryEligibility.isEligible(it, snapshot.enabledSignals) }

    // ---- TaskSuspendLambda's History page load (its kind 0, run by LoadBlock; generation is History's, above) ----

    /** The ids of the saved records that answer request, at most HISTORY_LIMIT, newest first (as openPage finds them). */
    suspend fun historyPage(request: PageRequest): List<String> = findPage(request).map { it.id }

    // ---- ActiveSessionCoroutine: marking unfinished sessions and requests interrupted ----

    /** The store of the observation sessions and saved records (the encrypted repository). */
    fun sessionStore(): EncryptedSignalRepository = repository

    // ---- WatchRequestHandler: the watch app's requests to the native API, through the device bridge ----
    // (its steps are in WatchRequestActions.kt). A watch-started capture is the wrist capture's
    // claim: its request id, connection, phase and readings are captureRequestId, captureSession,
    // captureState and collectedItems.

    /** The Garmin watches' bridge (Connect IQ through SignalApplication.garmin), made on first use. */
    val watchBridge: GarminBridge by lazy { GarminBridge(a.garmin) }

    /** True once the device bridge has been started (startWatchBridge). */
    @JvmField @Volatile var watchBridgeEnabled = false

    /** The watches paired through the bridge. */
    @JvmField val pairedDevices = PairedDevices(this)

    /** readySignal under the name the watch requests wait on. */
    @JvmField val readiness = readySignal

    /** The connection that last asked for capabilities, by watch: the only one served for it. */
    @JvmField val activeConnections: MutableMap<String, BridgeSession> = java.util.concurrent.ConcurrentHashMap()

    var activeRequestId: Int?
        get() = captureRequestId
        set(value) { captureRequestId = value }

    var activeConnection: BridgeSession?
        get() = captureSession
        set(value) { captureSession = value }

    /** The watch of the running capture. */
    val activeDeviceId: String?
        get() = captureSession?.deviceId()

    /** "collecting" while a capture takes readings, "reviewing" while its result is made, else "idle". */
    var sessionPhase: String
        get() = captureState
        set(value) { captureState = value }

    /** The readings of the running capture. */
    @Suppress("UNCHECKED_CAST")
    val pendingObservations: MutableList<Observation>
        get() = collectedItems as MutableList<Observation>

    /** Completed when the running capture has all its readings (the watch said complete, or cancel). */
    @JvmField @Volatile var collectionDone = CompletableDeferred<Unit>().also { it.complete(Unit) }

    /** The requests started from each watch, as (watch, request id). */
    @JvmField val startedRequests: MutableSet<Pair<String, Int>> = java.util.Collections.synchronizedSet(LinkedHashSet())

    /** Each watch request's task, with the watch it belongs to. */
    @JvmField val requestResults: MutableMap<Int, Pair<String, WatchTask>> = java.util.concurrent.ConcurrentHashMap()

    /** Tasks dismissed on the phone: deleted records (deletedKeys). */
    val dismissedTaskIds: MutableSet<String>
        get() = deletedKeys

    /** The watches' tasks, newest last. */
    @JvmField val tasks = MutableStateFlow<List<WatchTask>>(emptyList())

    /** Questions from watch connections waiting for their answer, by request id. */
    @JvmField val pendingRequests: MutableMap<Int, WatchQuestionRequest> = java.util.concurrent.ConcurrentHashMap()

    @JvmField @Volatile var reviewGeneration = 0L
    @JvmField @Volatile var reviewJob: Job? = null

    /** Held while a task is read, stored and changed. */
    @JvmField val taskMutex = Mutex()

    /** The running watch session (launchSession). */
    @JvmField @Volatile var sessionJob: Job? = null

    val sessionActive: Boolean
        get() = sessionJob?.isActive == true

    // Started once the watch requests' state above is set up.
    init {
        startWatchBridge()
    }

    // ---- Deleting stored data: the deletion preview's review (InputScreens.DeletionReview) ----

    /**
     * Runs the deletion the state's preview names: the records it names go with all that depends on
     * them through the first commit's DeferredAction (its second action, SetTaskLambda); everything
     * stored goes through SetTaskLambda itself.
     */
    fun confirmDeletion() {
        val preview = state.value.deletionPreview ?: return
        if (preview.enabled) launchAction(true, SetTaskLambda(this, preview.keys, true, null)) else DeferredAction(this, preview.keys, 1).h()
    }

    /** The deletion preview goes and nothing is deleted. */
    fun cancelDeletion() {
        state.update { ScreenActions.change(it, mapOf("deletionPreview" to null)) }
    }

    // ---- ActionDispatcher: the commands the screens bind to this view model ----

    /** The status line's prompt goes (requestLivePermissions clears it before asking). */
    fun clearPrompt() = showMessage("")

    /**
     * The enabled sources that still lack a runtime permission they need (the permissions
     * SignalPermissionActivity asks for each), in the settings' order.
     */
    fun missingSources(): List<String> = state.value.settings.enabled.map { it.toString() }.filter { source ->
        SignalPermissionActivity.permissionsFor(arrayOf(source), false, false).any {
            context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Reads History's next page of the records in selection (loadMoreHistory), older than from
     * when append (the page goes after the entries shown), else from the newest record on. History
     * shows that it loads until the page is in; nothing happens without a selection.
     */
    fun loadRange(from: Long, selection: ExportSettings?, append: Boolean) {
        if (selection == null) return
        val start = if (append) from else Long.MAX_VALUE
        state.update { ScreenActions.change(it, mapOf("scopedHistory" to ScopedHistory.copy(it.scopedHistory, null, true, 111))) }
        loadJob = Launches.d(scope, null, null, LoadMoreJob(start, this, selection, null, 0), 3)
    }

    // ---- WeatherRequestContinuation: the place search, a provider request, a watch reading saved to its profile ----

    /** The place search service the place-search task asks (placeRepository().searchService). */
    @JvmField val searchService: Lazy<PlaceSearchService> = lazy { PlaceSearchService() }

    /** Where the place-search task finds its search service: this view model. */
    fun placeRepository(): AppService = this

    /** Profiles deleted while the app runs: the deleted keys, under the name the reading save checks. */
    val removedProfileIds: MutableSet<String>
        get() = deletedKeys

    /** Held while a provider request reads the provider settings. */
    @JvmField val requestLock = Mutex()

    /** The request of the running provider request, its source and its target; cleared when it ends. */
    @JvmField @Volatile var pendingRequest: Any? = null
    @JvmField @Volatile var pendingSource: Any? = null
    @JvmField @Volatile var pendingTarget: Any? = null

    /** sessionPhase under the name the provider request resets to "idle". */
    var requestPhase: String
        get() = sessionPhase
        set(value) { sessionPhase = value }

    /** requestId becomes the active request: only its outcome is still shown. */
    fun startRequest(requestId: Long) {
        activeRequestId = requestId.toInt()
    }

    /** showMessage under the name the provider request posts its cancellation with. */
    fun postMessage(message: String) = showMessage(message)

    /**
     * Reports a failed provider request (compiled form, continuation last): while requestId is
     * still the active request its message goes to the status line and the log.
     */
    fun failRequest(message: String, requestId: Long, continuation: kotlin.coroutines.Continuation<Any?>): Any? = (suspend {
        if (activeRequestId?.toLong() == requestId) {
            showMessage(message)
            log("request", "Provider request failed", message)
        }
    }).startCoroutineUninterceptedOrReturn(continuation)

    // ---- SignalCoroutineBody kinds 4 to 6: a conversation's records, their evidence and deletion ----

    /** Held while a conversation's evidence selection or deletion preview is worked out, so they never overlap. */
    @JvmField val recordLock = Mutex()

    /** The records with ids become the evidence of plan (its History search and memories kept); gives the new selection. */
    fun applyRouting(plan: ExportSettings, ids: Set<String>): ExportSettings {
        val applied = ExportSettings(LinkedHashSet(ids), plan.page, plan.rowOptions)
        state.update { ScreenActions.change(it, mapOf("evidenceSelection" to applied)) }
        onSelectionChanged()
        return applied
    }

}

/**
 * A copy of this state with the diagnostics of the last check (lastDiagnostics) and the status line
 * (message) changed, as the setup checks write them.
 */
fun SignalState.copy(lastDiagnostics: Diagnostics? = diagnostics, message: String = status): SignalState =
    ScreenActions.change(this, mapOf("diagnostics" to lastDiagnostics, "status" to message))

/**
 * A copy of this state with History's records and figures, the evidence selection, the selected
 * record, the open saved question, the ready answer providers or the status line changed, as the
 * action coroutines (HistorySearchCoroutine, HistoryRefresher, ViewModelActionCoroutine,
 * SavedQuestionCoroutine, SaveCredentialCoroutine) write them.
 */
fun SignalState.copy(records: List<*> = this.records, historyHasMore: Boolean = this.historyHasMore,
    historyCapped: Boolean = this.historyCapped, historyLoading: Boolean = this.historyLoading,
    evidenceSelection: ExportSettings? = this.evidenceSelection, selectedRecord: CellRecord? = this.selectedRecord,
    status: String = this.status, savedQuestionDraft: DraftSources? = this.savedQuestionDraft,
    configuredProviders: Set<*> = this.configuredProviders): SignalState =
    ScreenActions.change(this, mapOf("configuredProviders" to configuredProviders, "savedQuestionDraft" to savedQuestionDraft,
        "records" to records, "historyHasMore" to historyHasMore, "historyCapped" to historyCapped, "historyLoading" to historyLoading,
        "evidenceSelection" to evidenceSelection, "selectedRecord" to selectedRecord, "status" to status))

/** The signals these settings enable, under the name a scheduled analysis reads them by. */
val SignalSettings.sources: Set<String>
    get() = enabled.map { it.toString() }.toSet()
