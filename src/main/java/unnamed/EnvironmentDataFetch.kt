/*
 * Routes a fetch by data type: alerts and tides get dedicated repository calls, and any other type
 * falls back to fetchGeneral.
 */
package unnamed

class EnvironmentDataFetch(
    private val dataType: String,
    private val repository: EnvironmentClient,
    private val location: GeoPoint,
    private val timestamp: Long
) {
    suspend fun fetch(): List<Any?> = when (dataType) {
        "environment.alerts" -> repository.fetchAlerts(location, timestamp)
        "environment.tides" -> repository.fetchTides(location, timestamp)
        else -> repository.fetchGeneral(location, timestamp)
    }
}
