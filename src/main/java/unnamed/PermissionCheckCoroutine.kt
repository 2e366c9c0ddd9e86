/*
 * Runs two permission checks through a DraftStore. filterBluetooth sends only the bluetooth
 * entries to runWithPermissions, but hands the AssistantWorker the full set. checkLocation uses
 * the permissions and the snapshot mode to decide whether a location lookup runs at all.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PermissionCheckCoroutine(
    val permissions: LinkedHashSet<String>,
    val context: CaptureSnapshot,
    val client: DraftStore
) {
    suspend fun filterBluetooth(): Any {
        val bluetoothPermissions = permissions.filter {
            // Matches "bluetooth" itself or dotted children such as "bluetooth.scan"; "bluetoothx"
            // fails both tests.
            it == "bluetooth" || it.startsWith("bluetooth.")
        }

        return client.runWithPermissions(bluetoothPermissions) {
            AssistantWorker().saveDraft(client, permissions, context)
        }
    }

    suspend fun checkLocation(): LocationResult {
        // Location is needed when asked for directly, or in device mode when any location-related permission is present.
        val shouldCheckLocation = permissions.contains("location") ||
                (
                    context.mode == "device" &&
                        permissions.isNotEmpty() &&
                        permissions.any { it in PermissionGroups.locationPermissions }
                    )

        // A skipped check still returns a LocationResult, with status "disabled" and null
        // elsewhere.
        if (!shouldCheckLocation) return LocationResult(null, "disabled", null)

        return withContext(IoDispatcher.INSTANCE, SignalCoroutineBody(client, null, 14) as suspend CoroutineScope.() -> Any?) as LocationResult
    }
}
