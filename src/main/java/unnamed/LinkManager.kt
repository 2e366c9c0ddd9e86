/*
 * The Pebble phone-link host: when the Pebble app reports Signal Station's watchapp open on a watch
 * (open), the watch is listed in entries and TaskSuspendLambda's phone-link start (its kind 7) runs
 * for it under a new request id: it finds the watch (LookupBlock), replaces any earlier session of
 * the watch by a PhoneLinkSession, whose WebView runs the watchapp's phone-side page with only the
 * host bridge SignalHost, and whose start (StartBlock) registers its WatchApp in the application's
 * dataManager, where the watch's messages and the page's host calls reach it. When the watchapp
 * closes (close) the session ends (CompletionHandler unregisters it, LinkCallback marks the watch's
 * entry closed) and the watch leaves the list. scope is set by the view model when it starts the
 * watch bridges (AppService.startWatchBridge); sessions run on the main thread (dispatcher).
 */
package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient
import com.norveren.signalstation.SignalApplication
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LinkManager(val application: SignalApplication) {
    val sessions: MutableMap<String, PhoneLinkSession> = ConcurrentHashMap()
    val requestIds = RequestIds()
    var counter = 0
    /** Watches whose watchapp opened before the view model started the watch bridges; they start with it. */
    private val waiting: MutableSet<String> = ConcurrentHashMap.newKeySet()

    var scope: CoroutineScope? = null
        set(value) {
            field = value
            if (value != null) waiting.toList().also { waiting.clear() }.forEach(::open)
        }
    val dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate

    /** The watches whose watchapp is open, each with its session's id once one runs. */
    val entries = MutableStateFlow<List<Any?>>(emptyList())

    /** The latest start request of each watch; a start whose id is no longer here does nothing. */
    class RequestIds {
        val byDevice: MutableMap<String, Long> = ConcurrentHashMap()
        private val last = AtomicLong()

        fun issue(deviceId: String): Long = last.incrementAndGet().also { byDevice[deviceId] = it }
    }

    fun open(deviceId: String) {
        val scope = scope ?: run {
            waiting += deviceId
            return
        }
        entries.update { list ->
            if (list.any { (it as DeviceEntry).id == deviceId }) list else list + DeviceEntry(deviceId, "Pebble watch", true, "", false, "")
        }
        CoroutineCalls.start(scope, dispatcher, null, TaskSuspendLambda(this, deviceId, requestIds.issue(deviceId), null, 7), 2)
    }

    fun close(deviceId: String) {
        waiting -= deviceId
        requestIds.byDevice.remove(deviceId)
        sessions.remove(deviceId)?.close()
        entries.update { list -> list.filter { (it as DeviceEntry).id != deviceId } }
    }

    companion object {
        /** The message keys Signal Station's watchapp declares (name to id), as its phone side sends them. */
        val WATCHAPP_KEYS = mapOf("kind" to 1, "BridgeReady" to 2)
    }
}

/** One watch's phone side: its page's WebView and WatchApp, run in its own scope. */
class PhoneLinkSession(
    val application: SignalApplication,
    val deviceId: String,
    val sessionKey: String,
    parent: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    val callback: LinkCallback,
    val events: LinkEvents,
) {
    val scope = ServiceScope(parent.coroutineContext + ScopeJob() + dispatcher)
    val webView = WebView(application)
    val app = WatchApp(application.container.messenger, LinkManager.WATCHAPP_KEYS, webView, deviceId)

    /** The session id the watch's entry shows. */
    val displayName: String get() = "pebble:$sessionKey"

    /** The session's progress line: each text goes to the watch's entry and status line. */
    val progress = Progress()

    inner class Progress {
        fun post(text: String) = events.show(deviceId, text)
    }

    fun close() = scope.cancel()
}

/** Finds the watch among the host's entries (waits until it is listed): the entries then. */
class LookupBlock(val manager: LinkManager, val deviceId: String, unused: Any?, val kind: Int) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { manager.entries.first { list -> list.any { (it as DeviceEntry).id == deviceId } } }).startCoroutineUninterceptedOrReturn(continuation)
}

/** A session's start: its WatchApp becomes the watch's phone side in dataManager. */
class StartBlock(val session: PhoneLinkSession, unused: Any?, val kind: Int) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        session.application.dataManager.apps[session.deviceId] = session.app
        session.progress.post("Phone link ready.")
        return Unit
    }
}

/** Runs when a session's scope ends: unregisters its WatchApp and reports the end to its callback. */
class CompletionHandler(val kind: Int, val session: PhoneLinkSession) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        session.application.dataManager.apps.remove(session.deviceId, session.app)
        session.app.scope.cancel()
        session.callback.closed(session)
    }
}

/** A session's end, for the start request requestId: the watch's entry is no longer open. */
class LinkCallback(val manager: LinkManager, val deviceId: String, val requestId: Long) {
    fun closed(session: PhoneLinkSession) {
        manager.sessions.remove(deviceId, session)
        manager.entries.update { list -> list.map { if (it is DeviceEntry && it.id == deviceId && it.sessionId == session.displayName) it.copy(open = false) else it } }
    }
}

/** A session's progress: the watch's entry shows it, and so does its status line while the watchapp is open. */
class LinkEvents(val manager: LinkManager, unused: Any?) {
    fun show(deviceId: String, text: String) {
        manager.entries.update { list -> list.map { if (it is DeviceEntry && it.id == deviceId) it.copy(status = text) else it } }
        manager.application.sessionManager().show(deviceId, text)
    }
}

/** The page's WebView client: the page stays on its own document (no navigation away). */
class LinkWebClient(val session: PhoneLinkSession) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = true
}
