/*
 * The home rules a HomeRuleStore polls (WeatherFetchCoroutine kind 1): a rule asks that an
 * entity of a device reaches a state (conditions: "state" or an attribute name to its value)
 * after a request was sent to the device's home system. RuleEntry is a rule as the store keeps it:
 * its status, whether it is done, the request id the home system gave, the last acceptance token
 * seen and notBefore (when it was accepted: only a state updated since then counts). The snapshot
 * holds the entries and the devices; a device's fingerprint ties a rule to the device as it was
 * when the rule was made. A RuleClient reads a device's home system: a request's status report and
 * an entity's state. StatusUpdates (kind 1: a final report, kind 2: an acceptance) and RuleUpdates
 * (kind 3: every condition met) are the changes the poll writes to an entry.
 */
package unnamed

import java.security.MessageDigest
import kotlin.coroutines.Continuation

enum class RuleStatus { ACCEPTED, UNKNOWN, OBSERVED, FAILED }

data class DeviceRule(
    val id: String,
    val deviceId: String,
    val deviceFingerprint: String,
    val entityId: String,
    val stateKey: String,
    val conditions: Map<String, String>,
)

data class RuleEntry(
    val rule: DeviceRule,
    val status: RuleStatus,
    val done: Boolean,
    val requestId: String?,
    val lastToken: String?,
    val notBefore: Long?,
)

data class RuleSnapshot(val entries: List<RuleEntry>, val devices: List<Device>)

/** A device of a home system: its id, the system and its address, whether it is on, and its token. */
data class Device(val id: String, val environment: HomeEnvironment, val address: String, val enabled: Boolean, val token: String)

object Devices {
    /** SHA-256 (hex) of the device's id, system and address: a rule made for another one does not match. */
    fun fingerprint(device: Device): String =
        MessageDigest.getInstance("SHA-256").digest("${device.id}\n${device.environment}\n${device.address}".toByteArray())
            .joinToString("") { "%02x".format(it) }
}

data class RuleStatusReport(val status: RuleStatus, val token: String?)

/** An entity's state as its home system reports it: key (the entity's id), when it was last updated (epoch ms). */
data class EntityState(val key: String, val available: Boolean, val updatedAt: Long, val state: String?, val attributes: Map<String, Any?>)

/** Reads one device's home system; both reads give COROUTINE_SUSPENDED while they wait. */
interface RuleClient {
    fun fetchStatus(requestId: String, continuation: Continuation<Any?>): Any?

    fun fetchState(entityId: String, continuation: Continuation<Any?>): Any?

    fun close()
}

class StatusUpdates(private val report: RuleStatusReport, private val store: HomeRuleStore, private val kind: Int) : (RuleEntry) -> RuleEntry {
    override fun invoke(entry: RuleEntry): RuleEntry = if (kind == 1) {
        entry.copy(status = report.status, done = true)
    } else {
        entry.copy(status = RuleStatus.ACCEPTED, lastToken = report.token, notBefore = (store.clock.h() as Number).toLong())
    }
}

class RuleUpdates(private val store: HomeRuleStore, private val kind: Int) : (RuleEntry) -> RuleEntry {
    override fun invoke(entry: RuleEntry): RuleEntry = entry.copy(status = RuleStatus.OBSERVED, done = true)
}
