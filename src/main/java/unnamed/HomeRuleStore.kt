/*
 * Keeps a chat session's home rules as one snapshot in memory: load reads it, update replaces it
 * with what the change makes of it, and delete removes the rule of a key.
 * The rules it polls (WeatherFetchCoroutine kind 1) are a RuleSnapshot read through snapshots and
 * changed by update(ruleId, change) under mutex (add and remove put a rule in and take it out: a
 * Home page command, HomeConnections.command); clients opens a RuleClient on a device (a Home
 * Assistant or openHAB device: HomeRestStore over a transport of its own); clock gives the time.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.withLock

class HomeRuleStore @JvmOverloads constructor(
    @JvmField val clock: ch1 = object : ch1 { override fun invoke(): Any = System.currentTimeMillis() },
) {
    private var snapshot = HomeRules(emptyList())

    @Synchronized
    fun load(): HomeRules = snapshot

    @Synchronized
    fun update(change: (HomeRules) -> HomeRules) {
        snapshot = change(snapshot)
    }

    fun delete(key: String) = update { it.withoutRule(key) }

    @Volatile private var rules = RuleSnapshot(emptyList(), emptyList())
    @JvmField val mutex = f93()
    @JvmField val snapshots = Snapshots()
    @JvmField val clients = Clients()

    /** The rule snapshot; w gives it to a caller that holds the mutex. */
    inner class Snapshots {
        fun w(continuation: Continuation<Any?>): Any? = rules
    }

    /** G opens a client on a device's home system. */
    class Clients {
        fun G(device: Device): RuleClient = when (device.environment) {
            HomeEnvironment.HOME_ASSISTANT, HomeEnvironment.OPENHAB -> HomeRestStore(Transport(), device.environment == HomeEnvironment.OPENHAB,
                device.address.trimEnd('/').let { if ("://" in it) it else "https://$it" }, device.token, device.id)
            else -> throw IllegalArgumentException("No rule client for ${device.environment} devices.")
        }
    }

    /** Adds entry to the polled rules with the device it reads (in place of the device of that id), under the mutex. */
    suspend fun add(entry: RuleEntry, device: Device) = mutex.withLock {
        rules = RuleSnapshot(rules.entries + entry, rules.devices.filter { it.id != device.id } + device)
    }

    /** Takes rule ruleId out of the polled rules under the mutex; gives its entry as it ended, or null. */
    suspend fun remove(ruleId: String): RuleEntry? = mutex.withLock {
        rules.entries.firstOrNull { it.rule.id == ruleId }.also { rules = rules.copy(entries = rules.entries.filter { it.rule.id != ruleId }) }
    }

    /** Changes the entry of rule ruleId under the mutex; the caller's continuation waits for the lock. */
    fun update(ruleId: String, change: (RuleEntry) -> RuleEntry, continuation: Continuation<Any?>): Any? =
        (suspend {
            mutex.withLock {
                rules = rules.copy(entries = rules.entries.map { if (it.rule.id == ruleId) change(it) else it })
            }
        }).startCoroutineUninterceptedOrReturn(continuation)
}
