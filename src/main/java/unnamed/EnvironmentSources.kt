/*
 * The environment sources a public environment's store (ForecastSource) reads: the HTTP transport
 * they are reached over (Transport), the client that GETs a service's reply through it
 * (SourceClient, whose compiled-form GET has the frame ResumeContinuation), the sources known
 * (SourceRegistry, SourceDescriptor), what one fetch asks for (FetchPlan, run by w), and what it
 * gives: an entry per reading (EnvironmentEntry, EntryStatus) and the entry as a store item
 * (ScreenElement, EnvironmentMapping). The readings are the environment job's (WeatherProvider's
 * forecast and pollen, EnvironmentClient's others), asked of the same services (EnvironmentEndpoints).
 */
package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/** HTTP GETs on the IO dispatcher; close disconnects the requests under way and refuses new ones. */
class Transport {
    private val open = ConcurrentHashMap.newKeySet<HttpURLConnection>()
    @Volatile private var closed = false

    /**
     * The reply's status code and text; no reply at all is a ProviderException naming the host.
     * headers are sent with the request; a body (its content type and text) makes it a POST.
     */
    suspend fun send(url: String, headers: Map<String, String> = emptyMap(), body: Pair<String, String>? = null): Pair<Int, String> = withContext(Dispatchers.IO) {
        check(!closed) { "The connection is closed." }
        val connection = URI(url).toURL().openConnection() as HttpURLConnection
        open += connection
        try {
            connection.connectTimeout = 15_000
            connection.readTimeout = 20_000
            connection.setRequestProperty("Accept", "application/json, application/geo+json")
            headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", body.first)
                connection.outputStream.use { it.write(body.second.toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            code to (stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: "")
        } catch (e: IOException) {
            throw ProviderException("Request to ${connection.url.host} failed: ${e.message ?: e.javaClass.simpleName}")
        } finally {
            open -= connection
            connection.disconnect()
        }
    }

    fun close() {
        closed = true
        open.forEach { it.disconnect() }
    }
}

/** One environment source: its id (a reading kind), what it is called, its group, and whether it is on. */
data class SourceDescriptor(val id: String, val label: String, val group: String, val enabled: Boolean)

/** The sources a store reads, over connection. */
class SourceRegistry(@JvmField val connection: Transport) {
    companion object {
        /** The weather sources every public environment reads. */
        @JvmField val defaultSources = listOf(
            SourceDescriptor("environment.weather", "Weather and forecast · Open-Meteo", "Environment", true),
            SourceDescriptor("environment.pollen", "Pollen · Open-Meteo air quality", "Environment", true),
        )

        /** Every source a public environment fetches, in fetch order. */
        val sourceIds = listOf("environment.weather", "environment.pollen", "environment.alerts", "environment.tides", "environment.earthquakes")
    }
}

/** GETs environment replies through transport; the sources known are registry's. */
class SourceClient(@JvmField val transport: Transport) {
    @JvmField val registry = SourceRegistry(transport)
    private val environment = EnvironmentClient { service, query -> get(EnvironmentEndpoints.url(service, query)) }
    private val weather = WeatherProvider { service, query -> get(EnvironmentEndpoints.url(service, query)) }

    /**
     * The text of url's reply; a reply other than 2xx is a ProviderException naming url's host.
     * continuation is the caller's, or this call's frame (ResumeContinuation, keeping url) resuming
     * with the transport's reply.
     */
    @Suppress("UNCHECKED_CAST")
    fun resumeWith(url: String?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val frame = if (continuation is ResumeContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.also { it.label -= Int.MIN_VALUE }
        } else {
            ResumeContinuation(this, continuation)
        }
        if (frame.label == 0) {
            frame.`L$0` = url
            frame.label = 1
            val reply = (suspend { transport.send(url!!) }).startCoroutineUninterceptedOrReturn(frame)
            if (reply === COROUTINE_SUSPENDED) return reply
            frame.result = reply
        }
        kt6.d(frame.result)
        val (code, text) = frame.result as Pair<Int, String>
        if (code !in 200..299) throw ProviderException("Request to ${URI(frame.`L$0`).host} failed: HTTP $code")
        return text
    }

    suspend fun get(url: String): String = suspendCoroutineUninterceptedOrReturn<Any?> { resumeWith(url, it) } as String

    /** The readings of source sourceId at point, fetched at now (epoch ms). */
    suspend fun fetch(sourceId: String, point: GeoPoint, now: Long): List<CellRecord> = when (sourceId) {
        "environment.weather", "environment.pollen" -> weather.readings(setOf(if (sourceId == "environment.weather") "weather.forecast" else "weather.pollen"),
            Place(sourceId, sourceId, point.latitude, point.longitude, 0, "", true), now, sourceId)
        else -> EnvironmentDataFetch(sourceId, environment, point, now).fetch().filterIsInstance<CellRecord>()
    }
}

/** What one fetch asks for: the point, and the sources read there. */
class FetchPlan(@JvmField val point: GeoPoint, @JvmField val sourceIds: List<String>) {
    companion object {
        /** plan, with only those of its sources that are in ids. */
        @JvmStatic
        fun withSources(plan: FetchPlan, ids: Set<String>): FetchPlan = FetchPlan(plan.point, plan.sourceIds.filter { it in ids })
    }
}

/** How an entry stands: a reading, a source with nothing to report or none at the place, or a failed request. */
enum class EntryStatus { AVAILABLE, EMPTY, UNAVAILABLE, FAILED }

/** One reading of a source (its key: source id and place in the reply), current until expiresAt. */
class EnvironmentEntry(val sourceId: String, val key: String, val status: EntryStatus, val expiresAt: Long, val reading: CellRecord)

/** A store's item: the entry's reading under its key, for the environment with id environmentId. */
class ScreenElement<T>(override val key: String, val environmentId: String, val value: T) : StoredItem

/**
 * Fetches plan's sources (only those in only; null: all), at most parallelism at once, giving each
 * source's entries in plan order. A source whose request fails gives one FAILED entry saying why.
 */
suspend fun w(plan: FetchPlan, client: SourceClient, now: Long, only: Set<String>?, parallelism: Int): List<List<EnvironmentEntry>> = coroutineScope {
    val gate = Semaphore(parallelism)
    plan.sourceIds.filter { only == null || it in only }.map { id ->
        async {
            gate.withPermit {
                try {
                    client.fetch(id, plan.point, now).mapIndexed { i, reading -> EnvironmentMapping.entry(id, i, reading, now) }
                } catch (e: ProviderException) {
                    val failed = EnvironmentClient.reading(id, id, e.message ?: "Request failed.", "", plan.point, now, "failed")
                    listOf(EnvironmentEntry(id, id, EntryStatus.FAILED, now, failed))
                }
            }
        }
    }.awaitAll()
}

object EnvironmentMapping {
    /** How long a fetched reading stays current. */
    const val CURRENT_MILLIS = 3_600_000L

    /** Every source at the public environment's place; another environment has no such data. */
    @JvmStatic
    fun planFor(location: ResolvedEnvironment): FetchPlan {
        val place = requireNotNull(location.location) { "${location.title} is not a public environment." }
        return FetchPlan(GeoPoint(place.latitude, place.longitude), SourceRegistry.sourceIds)
    }

    /** The entry for reading, the index-th of source sourceId, fetched at now. */
    fun entry(sourceId: String, index: Int, reading: CellRecord, now: Long): EnvironmentEntry {
        val status = when (reading.status) {
            "ready" -> EntryStatus.AVAILABLE
            "empty" -> EntryStatus.EMPTY
            "failed" -> EntryStatus.FAILED
            else -> EntryStatus.UNAVAILABLE
        }
        return EnvironmentEntry(sourceId, "$sourceId:$index", status, if (status == EntryStatus.UNAVAILABLE) now else now + CURRENT_MILLIS, reading)
    }

    /** The entry in words: its reading's summary, saying when it is out of date or failed. */
    @JvmStatic
    fun describe(entry: EnvironmentEntry, now: Long): String = when {
        entry.status == EntryStatus.FAILED -> "failed (${entry.reading.summary})"
        entry.status == EntryStatus.UNAVAILABLE -> entry.reading.summary
        now >= entry.expiresAt -> "${entry.reading.summary} (out of date)"
        else -> entry.reading.summary
    }

    @JvmStatic
    fun toElement(entry: EnvironmentEntry, location: ResolvedEnvironment): ScreenElement<CellRecord> =
        ScreenElement(entry.key, location.id, entry.reading)
}

/** A store refused an action; code says why (0: the store is read only). */
class StoreException(message: String, @JvmField val code: Int) : Exception(message)
