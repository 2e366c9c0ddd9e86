/*
 * Validates a home connection entry, gives it an id and the next version, connects it and runs
 * WifiFilterCoroutine under a 20-second timeout. The connection is closed on every path. Results
 * reach the controller only if timestamp still equals lastTimestamp, so a newer request supersedes
 * this one.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.withTimeout

class ConnectSuspendLambda(val entry: HomeActionEntry, val enabled: Boolean, val name: String, val controller: SignalHomeController, val timestamp: Long) : suspend () -> Unit {

    override suspend fun invoke() {
        val label = entry.label
        val isPublic = entry.environment == HomeEnvironment.PUBLIC_ENVIRONMENT
        require(label.isNotBlank() && label.length <= 100)
        if (isPublic) {
            require(enabled && name.isEmpty())
            entry.validate()
        } else {
            require(name.isNotBlank() && name.length <= 8192)
        }
        val existing = controller.ruleStore.load().connections.firstOrNull {
            it.id == entry.id
        }
        if (existing == null) {
            // The limit applies only to new ids; updating an existing connection works even with
            // eight stored.
            require(controller.ruleStore.load().connections.size < 8) {
                "At most eight connections are supported."
            }
        }
        val id = entry.id.ifBlank {
            UUID.randomUUID().toString()
        }
        // An existing version 3 becomes 4, a new entry starts at 1; public entries get an empty
        // storage key.
        val versioned = entry.copy(id = id, version = (existing?.version ?: 0L) + 1L)
        // Home connections are keyed by their id and version
        val prepared = versioned.copy(storageKey = if (isPublic) "" else "home:" + versioned.id + ":" + versioned.version)
        val connection = HomeConnector(controller.transport, TokenSupplier(name, 1), controller.config).connect(prepared)
        val results = try {
            withTimeout(20_000L, WifiFilterCoroutine(isPublic, controller, connection))
        } catch (e: Throwable) {
            connection.close()
            throw e
        }
        connection.close()
        // A newer request changed lastTimestamp, so these results are dropped without error.
        if (timestamp != controller.lastTimestamp) {
            return
        }
        controller.currentName = name
        controller.tiles.post(TaskResult(isPublic, prepared, results))
    }
}
