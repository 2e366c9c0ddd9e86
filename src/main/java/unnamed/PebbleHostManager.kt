/*
 * The link to the Pebble host app (the phone app that PebbleKit requests go through), as the host
 * reset (SignalCoroutineBody kind 12) changes it: under hostLock the requests waiting for the host
 * (pendingQueue), the jobs sending them (activeJobs), the running session (sessionJob), the replies
 * awaited (pendingReplies) and the watch subscriptions are dropped, the binding goes back to
 * Disconnected, generation counts the reset, a fresh scope replaces the old one, the choice is
 * saved (hostStore) and restart binds the newly chosen host.
 */
package unnamed

import android.os.Bundle
import com.norveren.signalstation.SignalApplication
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PebbleHostManager(application: SignalApplication, private val container: AppContainer) {
    /** Held while the host is reset, so two resets do not interleave. */
    @JvmField val hostLock = Mutex()

    /** Requests queued until the host is bound. */
    @JvmField val pendingQueue = PendingQueue()

    /** The jobs sending requests to the host, by request id. */
    @JvmField val activeJobs: MutableMap<String, JobHandle> = java.util.concurrent.ConcurrentHashMap()

    /** The session with the bound host, null when none runs. */
    @JvmField @Volatile var sessionJob: Job? = null

    /** Replies the host still owes, by request number. */
    @JvmField val pendingReplies: MutableMap<Int, CompletableDeferred<Bundle>> = java.util.concurrent.ConcurrentHashMap()

    /** Watch event subscriptions, by watch id; each is disposed on a reset. */
    @JvmField val subscriptions: MutableMap<String, Subscription> = java.util.concurrent.ConcurrentHashMap()

    /** Where the binding to the host stands (the connector's state). */
    @JvmField val connectionState = container.connector.connectionState

    /** How many resets have run; work started before the last one can tell it is stale. */
    @JvmField @Volatile var generation = 0L

    /** A fresh scope for the host's work after each reset. */
    @JvmField val scopeFactory: () -> ServiceScope = { ServiceScope(SupervisorJob() + Dispatchers.Default) }

    @JvmField @Volatile var scope: ServiceScope = scopeFactory()

    /** Where the chosen host is saved. */
    @JvmField val hostStore: SettingsProvider = SettingsProvider.forListener(application)

    /** The package name of the picked Pebble app, or null when none was picked. */
    suspend fun selectedPackage(): String? = hostStore.selectedPackage()

    /**
     * Picks the Pebble app hostId, or clears the pick for null (the watch setup's picker, through
     * SignalCoroutineBody kind 10): kind 12 resets the host under hostLock, saves the pick and binds
     * it. An app that no longer answers the Pebble request action is refused (IllegalArgumentException).
     */
    suspend fun selectHost(hostId: String?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { SignalCoroutineBody(this, hostId, null, 12).invoke(null, it) }
    }

    /** The Pebble host apps installed now. */
    fun installedHosts(): List<String> = container.compatibleApps()

    /** Binds the host now chosen, in the fresh scope; the binding is let go when that session ends. */
    fun restart() {
        sessionJob = scope.launch {
            try {
                container.connector.bind()
                awaitCancellation()
            } finally {
                container.release()
            }
        }
    }

    class PendingQueue {
        @JvmField val items: MutableList<Bundle> = java.util.Collections.synchronizedList(ArrayList())
    }
}
