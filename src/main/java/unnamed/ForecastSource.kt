/*
 * Serves one location's environmental data as a read-only keyed store. loadEntries fetches every
 * source in the location's plan and turns each entry into a screen element; as a side effect it
 * rebuilds the text summaries that getItems returns. getByKey fetches again, but only from the one
 * source that owns the key. close shuts the client's registry connection and transport, and
 * execute (an action) always throws.
 */
package unnamed

class ForecastSource(
    transport: Transport,
    private val location: ResolvedEnvironment,
    private val refreshInterval: ch1
) : KeyedItemStore {

    private val client = SourceClient(transport)
    private var cachedItems: List<String> = emptyList()

    override suspend fun loadEntries(): List<ScreenElement<*>> {
        // The summary is cleared before fetching, so if the fetch throws, getItems returns an
        // empty list rather than the previous summary.
        cachedItems = emptyList()
        val now = refreshInterval.h() as Long
        val plan = EnvironmentMapping.planFor(location)
        val entries = w(plan, client, now, null, 7).flatten()

        // Available or empty entries that have not expired yet are left out of the summary
        cachedItems = entries.filterNot {
            // For example, an AVAILABLE entry with expiresAt 100 is dropped when now is 90 but
            // kept when now is 100. first throws if no descriptor has the group's id.
            it.status in listOf(EntryStatus.AVAILABLE, EntryStatus.EMPTY) && now < it.expiresAt
        }.groupBy { it.sourceId }.map { (sourceId, sourceEntries) ->
            val label = (SourceRegistry.defaultSources + listOf(
                SourceDescriptor("environment.alerts", "Official weather alerts · NWS coverage", "Environment", true),
                SourceDescriptor("environment.tides", "Tide predictions · chosen NOAA station", "Environment", true),
                SourceDescriptor("environment.earthquakes", "Recent earthquakes · USGS", "Environment", true),
            )).first { it.id == sourceId }.label
            "$label: ${sourceEntries.map { EnvironmentMapping.describe(it, now) }.distinct().joinToString(", ")}."
        }
        // The returned list holds every fetched entry, including those left out of the summary.
        return entries.map { EnvironmentMapping.toElement(it, location) }
    }

    override suspend fun getByKey(key: String): ScreenElement<*>? {
        val plan = EnvironmentMapping.planFor(location)
        // A key belongs to a source when it is the source id or starts with "<id>." or "<id>:"
        val sourceId = plan.sourceIds.firstOrNull { key == it || key.startsWith("$it.") || key.startsWith("$it:") } ?: return null
        // For example, key "environment.tides:abc" matches source "environment.tides", so only
        // that source is fetched.
        val sourcePlan = FetchPlan.withSources(plan, setOf(sourceId))
        val now = refreshInterval.h() as Long
        val entries = w(sourcePlan, client, now, null, 7).flatten()
        // Returns null when no fetched entry has exactly this key.
        return entries.firstOrNull { key == it.key }?.let { EnvironmentMapping.toElement(it, location) }
    }

    fun getItems(): List<String> = cachedItems

    override fun close() {
        (client.registry as SourceRegistry).connection.close()
        (client.transport as Transport).close()
    }

    /**
     * Every action fails with StoreException code 0.
     */
    override suspend fun execute(request: StoreRequest): Any? =
        throw StoreException("Public environmental data is read only.", 0)

}
