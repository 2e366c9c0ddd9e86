/*
 * The pollen request PollenFetchJob hands to RequestTask.fetch: asks the air-quality service for
 * the hourly pollen of the requested types at the place in params (its "latitude" and
 * "longitude"), over the time window from now, gives the readings to the listener under regionKey
 * and returns them. mode is the job's: 1 when the types were widened to every pollen type.
 */
package unnamed

class PollenCallback(
    private val repository: RequestTask,
    private val params: Map<*, *>,
    private val types: Set<String>,
    private val listener: PollenListener,
    private val regionKey: String,
    private val windowMillis: Long,
    @JvmField val mode: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val now = repository.clock()
        val latitude = params["latitude"].toString()
        val longitude = params["longitude"].toString()
        val query = linkedMapOf(
            "latitude" to latitude, "longitude" to longitude,
            "hourly" to RequestTask.pollenTypes(types).joinToString(",") { RequestTask.variable(it) },
            "timezone" to "GMT", "timeformat" to "unixtime",
        ) + RequestTask.windowQuery(now, windowMillis)
        val reply = EnvironmentEndpoints.get("air", query)
        val readings = RequestTask.parsePollen(reply, types, GeoPoint(latitude.toDouble(), longitude.toDouble()), now)
        listener.onPollen(regionKey, readings)
        return readings
    }
}
