/*
 * Coordinates the requests that watch sockets make (MultiStepContinuation kinds 1 to 5): a
 * request runs under an access profile, weighs on the shared capacity and needs stored
 * capabilities that its profile grants. The store keeps each stored entry with the entries it
 * depends on; deleting an entry deletes its dependents too, and the scheduler then stops every
 * running request whose requirements are gone. A cancelled request is cancelled on its socket
 * ({"kind":"cancel","request_id":n}) and cleaned up (RequestCleanup).
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/** Who a request runs for, and the capabilities granted to it ("prefix*" grants every capability with that prefix). */
data class AccessProfile(val name: String, val grants: Set<String>)

/** A request: its id, the profile it runs under, its weight on the capacity and the capabilities it needs. */
data class RequestSpec(val id: String, val profile: AccessProfile, val weight: Int, val requirements: List<String>)

/** At most maxRunning requests run at once, weighing at most maxWeight together. */
data class Limits(val maxRunning: Int, val maxWeight: Int)

object CapabilityRules {
    fun isGranted(capability: String, profile: AccessProfile): Boolean =
        profile.grants.any { it == capability || it.endsWith("*") && capability.startsWith(it.dropLast(1)) }
}

class RequestCoordinator(val limits: Limits) {
    /** Each watch socket by its key. */
    val sockets = ConcurrentHashMap<String, BridgeSession>()
    /** The running requests, by socket key and request number ("key/n"). */
    val running = ConcurrentHashMap<String, RequestSpec>()
    /** Held while the store and the schedule change together. */
    val storeMutex = Mutex()
    private val store = Store()
    private val scheduler = Scheduler()

    fun store(): Store = store
    fun scheduler(): Scheduler = scheduler
    fun runningCount(): Int = running.size
    fun hasCapacityFor(weight: Int): Boolean = running.values.sumOf { it.weight } + weight <= limits.maxWeight
    /** The coordinator's veto: a request already running is not started again. */
    fun canRun(spec: RequestSpec, @Suppress("UNUSED_PARAMETER") capabilities: List<String>): Boolean =
        running.values.none { it.id == spec.id }

    /** The stored entries and the asked-for ones together, once each, as far as profile is granted them. */
    fun mergeRequests(requested: Set<*>, profile: AccessProfile, stored: List<String>): List<String> =
        (stored + requested.map { it.toString() }).distinct().filter { CapabilityRules.isGranted(it, profile) }

    class Store {
        private val entries = LinkedHashMap<String, Set<String>>()

        @Synchronized fun put(id: String, dependsOn: Set<String>) { entries[id] = dependsOn }
        @Synchronized fun loadAll(): List<String> = entries.keys.toList()
        @Synchronized fun find(id: String): String? = if (id in entries) id else null
        @Synchronized fun deleteAll(ids: Set<String>) { entries.keys.removeAll(ids) }

        /** ids with every entry that depends on them, directly or through others. */
        @Synchronized fun dependentsOf(ids: Set<String>): Set<String> {
            val found = LinkedHashSet(ids)
            do {
                val more = entries.filter { (id, deps) -> id !in found && deps.any { it in found } }.keys
                found.addAll(more)
            } while (more.isNotEmpty())
            return found
        }
    }

    inner class Scheduler {
        /** Stops every running request that needs an entry the store no longer has; gives their keys. */
        fun reschedule(): List<String> {
            val stored = store.loadAll().toSet()
            val stopped = running.filterValues { spec -> !stored.containsAll(spec.requirements) }.keys.toList()
            stopped.forEach { running.remove(it) }
            return stopped
        }
    }
}

/**
 * Cleans up after request number requestId on socket key: it no longer runs, and everything
 * waiting on it (pending) is cancelled with reason.
 */
class RequestCleanup(
    private val coordinator: RequestCoordinator,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val requestId: Int?,
    private val key: String,
    private val reason: String,
    private val pending: List<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (requestId != null) coordinator.running.remove("$key/$requestId")
        for (waiter in pending) (waiter as? CompletableDeferred<*>)?.cancel(kotlinx.coroutines.CancellationException(reason))
    }
}
