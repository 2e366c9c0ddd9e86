/*
 * Runs pollen requests (the air-quality service's hourly pollen) and holds their rules: which of
 * the requested keys are pollen types, and the time window a request covers. fetch makes no
 * request when no requested key is a pollen type or the window is empty, and otherwise runs the
 * request the callback builds. The window starts at the hour now is in and ends at the hour that
 * covers now + window, at most MAX_WINDOW_HOURS after the start.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

class RequestTask(@JvmField val clock: () -> Long) {
    suspend fun fetch(types: Set<String>, windowMillis: Long, callback: PollenCallback): Any? {
        if (pollenTypes(types).isEmpty() || windowMillis <= 0L) return emptyList<CellRecord>()
        return callback.invoke()
    }

    companion object {
        const val MAX_WINDOW_HOURS = 96
        private const val HOUR = 3_600_000L
        private val HOUR_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm").withZone(ZoneOffset.UTC)
        private val CLOCK = DateTimeFormatter.ofPattern("MMM d HH:mm 'UTC'", Locale.ROOT).withZone(ZoneOffset.UTC)

        /** The requested keys that are pollen types, in request order. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun pollenTypes(types: Set<String>): List<String> = types.filter { it in (MetricGroups.lookup("weather.pollen") as List<String>) }

        /** The service's variable for a pollen key: weather.pollen.birch is birch_pollen. */
        @JvmStatic
        fun variable(key: String): String = key.substringAfterLast('.') + "_pollen"

        /** [first hour, last hour] in epoch ms (both on the hour, UTC) for a request at now over windowMillis. */
        @JvmStatic
        fun window(now: Long, windowMillis: Long): Pair<Long, Long> {
            val start = now - Math.floorMod(now, HOUR)
            val hours = ((now + windowMillis - start + HOUR - 1) / HOUR).coerceIn(1L, MAX_WINDOW_HOURS.toLong())
            return start to start + (hours - 1) * HOUR
        }

        /** The window as the service's start_hour and end_hour. */
        @JvmStatic
        fun windowQuery(now: Long, windowMillis: Long): Map<String, String> {
            val (start, end) = window(now, windowMillis)
            return linkedMapOf("start_hour" to HOUR_FORMAT.format(Instant.ofEpochMilli(start)), "end_hour" to HOUR_FORMAT.format(Instant.ofEpochMilli(end)))
        }

        /** The pollen level a concentration (grains/m³) stands for. */
        @JvmStatic
        fun level(grains: Double): String = when {
            grains < 1.0 -> "none"
            grains < 10.0 -> "low"
            grains < 50.0 -> "moderate"
            grains < 200.0 -> "high"
            else -> "very high"
        }

        /**
         * One reading per requested pollen type: the highest concentration over the window, when
         * it is, and its level; a type the reply has no values for is a reading saying so.
         */
        @JvmStatic
        fun parsePollen(reply: String, types: Set<String>, location: GeoPoint, now: Long): List<CellRecord> {
            val root = Json.parseToJsonElement(reply).jsonObject
            if (root["error"]?.jsonPrimitive?.contentOrNull == "true") {
                throw ProviderException("Air quality and pollen request failed: " + (root["reason"]?.jsonPrimitive?.contentOrNull ?: "error"))
            }
            val hourly = root["hourly"]?.jsonObject
            val times = hourly?.get("time")?.jsonArray.orEmpty().map { (it.jsonPrimitive.longOrNull ?: 0L) * 1000L }
            val unit = root["hourly_units"]?.jsonObject
            return pollenTypes(types).map { key ->
                val name = key.substringAfterLast('.').replaceFirstChar { it.uppercase() } + " pollen"
                val values = hourly?.get(variable(key))?.jsonArray.orEmpty().map { if (it is JsonNull) null else it.jsonPrimitive.doubleOrNull }
                val peak = values.withIndex().filter { it.value != null }.maxByOrNull { it.value!! }
                if (peak == null) {
                    EnvironmentClient.reading("environment.pollen", name, "No pollen data for this place.", "", location, now, "unavailable", key)
                } else {
                    val u = unit?.get(variable(key))?.jsonPrimitive?.contentOrNull ?: "grains/m³"
                    val at = times.getOrNull(peak.index)?.let { " at " + CLOCK.format(Instant.ofEpochMilli(it)) }.orEmpty()
                    val hours = values.size
                    EnvironmentClient.reading("environment.pollen", name,
                        "${level(peak.value!!)}: up to ${"%.1f".format(Locale.ROOT, peak.value)} $u$at (over $hours hours)",
                        values.joinToString(",") { it?.toString() ?: "null" }, location, now, "ready", key)
                }
            }
        }
    }
}
