/*
 * The environment services for one point: the weather now and over the next hours (the reply read
 * here; ForecastRequest asks for it), official alerts (NWS, US coverage), tide predictions at the
 * nearest NOAA station, and recent earthquakes (USGS, the "general" environment fetch). Each fetch gives readings: history records of kind
 * "environment.<source>" at the fetch time, for the place (locationKey "lat,lon"). A reply the
 * service marks as an error, or a failed request, throws ProviderException; a source with nothing
 * to report gives one reading saying so.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * All requests go through get, which takes a service name and an ordered query map and returns the
 * reply text. By default it calls EnvironmentEndpoints.get, and a caller can pass another function
 * so the same queries and parsers run over a different transport. The fetch methods only build the
 * query and hand the reply to the companion's parse functions, which hold the reading logic and
 * can be called on a reply string alone.
 */
class EnvironmentClient(private val get: suspend (String, Map<String, String>) -> String = { service, query -> EnvironmentEndpoints.get(service, query) }) {
    /** The alerts in force at the point (one reading each), or one reading saying there are none. */
    suspend fun fetchAlerts(location: GeoPoint, timestamp: Long): List<CellRecord> {
        // The point is written with four decimals under Locale.ROOT, so the separator is a dot
        // whatever the device locale: 51.5, -0.12 becomes "51.5000,-0.1200", the same form reading
        // uses for locationKey.
        val reply = get("alerts", linkedMapOf("point" to "%.4f,%.4f".format(Locale.ROOT, location.latitude, location.longitude)))
        return parseAlerts(reply, location, timestamp)
    }

    /** High and low tides over the tide window at the nearest station within TIDE_STATION_KM. */
    suspend fun fetchTides(location: GeoPoint, timestamp: Long): List<CellRecord> {
        // The full station list is asked for on each tide fetch and the nearest is picked locally.
        // parseStations drops entries without an id or coordinates, and a reply with no stations
        // array gives an empty list, which ends in the "No tide station" reading rather than an
        // exception.
        val stations = parseStations(get("stations", linkedMapOf("type" to "tidepredictions")))
        val station = nearestStation(stations, location)
            ?: return listOf(reading("environment.tides", "Tides", "No tide station within $TIDE_STATION_KM km.", "", location, timestamp, "unavailable"))
        // Because tideWindow aligns the start to the hour, every fetch within the same hour asks
        // for the same range.
        val (begin, end) = tideWindow(timestamp)
        // Both dates are formatted in UTC and time_zone is gmt, so the "t" values that parseTides
        // reads back are UTC too. interval hilo asks only for the high and low points, and units
        // metric gives the heights in metres.
        val reply = get("tides", linkedMapOf(
            "product" to "predictions", "application" to "SignalStation", "station" to station.id,
            "begin_date" to NOAA_DATE.format(Instant.ofEpochMilli(begin)), "end_date" to NOAA_DATE.format(Instant.ofEpochMilli(end)),
            "datum" to "MLLW", "interval" to "hilo", "units" to "metric", "time_zone" to "gmt", "format" to "json"))
        return parseTides(reply, station, location, timestamp)
    }

    /** Every other environment fetch: the earthquakes near the point over the last QUAKE_DAYS. */
    suspend fun fetchGeneral(location: GeoPoint, timestamp: Long): List<CellRecord> {
        // The window ends at the fetch time and begins QUAKE_DAYS earlier. Instant.toString gives
        // ISO-8601 UTC text ending in Z for both ends.
        val (start, end) = quakeWindow(timestamp)
        val reply = get("earthquakes", linkedMapOf(
            "format" to "geojson", "latitude" to location.latitude.toString(), "longitude" to location.longitude.toString(),
            "maxradiuskm" to QUAKE_RADIUS_KM.toString(), "minmagnitude" to QUAKE_MIN_MAGNITUDE.toString(),
            "starttime" to Instant.ofEpochMilli(start).toString(), "endtime" to Instant.ofEpochMilli(end).toString(), "orderby" to "time"))
        return parseEarthquakes(reply, location, timestamp)
    }

    /** A NOAA tide-prediction station. */
    data class Station(val id: String, val name: String, val latitude: Double, val longitude: Double)

    companion object {
        const val FORECAST_HOURS = 24
        const val TIDE_HOURS = 24
        const val TIDE_STATION_KM = 100
        const val QUAKE_DAYS = 7
        const val QUAKE_RADIUS_KM = 300
        const val QUAKE_MIN_MAGNITUDE = 2.5
        /**
         * One hour in milliseconds; the windows are multiples of it, so QUAKE_DAYS of 7 is 7 * 24
         * * 3_600_000 = 604_800_000 ms.
         */
        private const val HOUR = 3_600_000L

        /**
         * NOAA_DATE has a UTC zone so it can format an Instant. NOAA_TIME has none and parses a
         * reply's "t" into a LocalDateTime, which parseTides labels UTC because the request asked
         * for gmt.
         */
        private val NOAA_DATE = DateTimeFormatter.ofPattern("yyyyMMdd HH:mm").withZone(ZoneOffset.UTC)
        private val NOAA_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        private val CLOCK = DateTimeFormatter.ofPattern("HH:mm 'UTC'").withZone(ZoneOffset.UTC)
        /**
         * Locale.ROOT fixes the month text, so it does not change with the device locale.
         */
        private val DAY_CLOCK = DateTimeFormatter.ofPattern("MMM d HH:mm 'UTC'", Locale.ROOT).withZone(ZoneOffset.UTC)

        /** Tides: from the start of the hour at timestamp, TIDE_HOURS long (epoch ms). */
        @JvmStatic
        fun tideWindow(timestamp: Long): Pair<Long, Long> {
            // floorMod rounds down to the hour even before the epoch. For 5_400_000 the remainder
            // is 1_800_000, so start is 3_600_000 and end is 90_000_000. For -1_800_000 the start
            // is -3_600_000, where % would give 0.
            val start = timestamp - Math.floorMod(timestamp, HOUR)
            return start to start + TIDE_HOURS * HOUR
        }

        /** Earthquakes: the QUAKE_DAYS before timestamp, up to timestamp (epoch ms). */
        @JvmStatic
        fun quakeWindow(timestamp: Long): Pair<Long, Long> = (timestamp - QUAKE_DAYS * 24 * HOUR) to timestamp

        /**
         * Gives at most two readings: "Weather now" when the reply has a current object, and
         * "Forecast" when it has an hourly object. A reply with neither gives an empty list, not
         * an error.
         */
        @JvmStatic
        fun parseForecast(reply: String, location: GeoPoint, timestamp: Long): List<CellRecord> {
            val root = Json.parseToJsonElement(reply).jsonObject
            errorOf(root)?.let { throw ProviderException("Weather forecast request failed: $it") }
            val out = ArrayList<CellRecord>()
            val current = root["current"]?.jsonObject
            val units = root["current_units"]?.jsonObject
            if (current != null) {
                // value is null for a missing or JSON-null field, and listOfNotNull then leaves
                // that part out. With temperature 21.0 °C, code 3 and wind 5.43 km/h, the summary
                // reads "21 °C, overcast, wind 5.4 km/h".
                fun value(name: String) = current[name].number()
                fun unit(name: String) = units?.get(name)?.jsonPrimitive?.contentOrNull.orEmpty()
                val parts = listOfNotNull(
                    value("temperature_2m")?.let { "${fmt(it)} ${unit("temperature_2m")}" },
                    value("weather_code")?.let { describeCode(it.toInt()) },
                    value("relative_humidity_2m")?.let { "humidity ${fmt(it)} ${unit("relative_humidity_2m")}" },
                    value("wind_speed_10m")?.let { "wind ${fmt(it)} ${unit("wind_speed_10m")}" },
                    value("precipitation")?.let { "precipitation ${fmt(it)} ${unit("precipitation")}" },
                )
                out += reading("environment.weather", "Weather now", parts.joinToString(", "), current.toString(), location, timestamp, "ready")
            }
            val hourly = root["hourly"]?.jsonObject
            if (hourly != null) {
                // Each series is read separately, and mapNotNull drops null or non-numeric
                // entries, so a list can be shorter than times. The series are only used for
                // minimum, maximum and counts, never matched by index.
                val times = hourly["time"]?.jsonArray.orEmpty()
                val temps = hourly["temperature_2m"]?.jsonArray.orEmpty().mapNotNull { it.number() }
                val rain = hourly["precipitation_probability"]?.jsonArray.orEmpty().mapNotNull { it.number() }
                val codes = hourly["weather_code"]?.jsonArray.orEmpty().mapNotNull { it.number()?.toInt() }
                val summary = if (temps.isEmpty()) "No forecast for the next hours." else buildString {
                    append("Next ${times.size} h: ${fmt(temps.min())} to ${fmt(temps.max())} °C")
                    if (rain.isNotEmpty()) append(", chance of precipitation up to ${fmt(rain.max())} %")
                    // "mostly" names the most frequent code: [3, 3, 61] counts 3 twice and gives
                    // "mostly overcast". On a tie, maxBy keeps the code that appeared first,
                    // because eachCount keeps first-seen order.
                    if (codes.isNotEmpty()) append(", mostly ${describeCode(codes.groupingBy { it }.eachCount().maxBy { it.value }.key)}")
                }
                // With no temperatures the reading is "unavailable" even if rain or codes are
                // present. EnvironmentMapping.entry turns that status into UNAVAILABLE.
                out += reading("environment.forecast", "Forecast", summary, hourly.toString(), location, timestamp, if (temps.isEmpty()) "unavailable" else "ready")
            }
            return out
        }

        @JvmStatic
        fun parseAlerts(reply: String, location: GeoPoint, timestamp: Long): List<CellRecord> {
            val root = Json.parseToJsonElement(reply).jsonObject
            errorOf(root)?.let { throw ProviderException("Weather alerts request failed: $it") }
            // Here a reply without a features array is an error. An empty array instead becomes
            // the "No active alerts." reading with status "empty".
            val features = root["features"]?.jsonArray ?: throw ProviderException("Weather alerts request failed: no features in the reply")
            if (features.isEmpty()) {
                return listOf(reading("environment.alerts", "Weather alerts", "No active alerts.", "", location, timestamp, "empty"))
            }
            // Each feature gives one reading, and getValue throws NoSuchElementException for a
            // feature without properties. The alert's id is passed as key and becomes the record's
            // label.
            return features.map { feature ->
                val p = feature.jsonObject.getValue("properties").jsonObject
                fun text(name: String) = p[name]?.jsonPrimitive?.contentOrNull.orEmpty()
                // A missing expires reads "until further notice", so severity "Severe" gives
                // "Severe until further notice: " followed by the headline.
                reading("environment.alerts", text("event").ifEmpty { "Weather alert" },
                    "${text("severity").ifEmpty { "Unknown" }} until ${text("expires").ifEmpty { "further notice" }}: ${text("headline")}",
                    text("description"), location, timestamp, "ready", text("id"))
            }
        }

        @JvmStatic
        fun parseStations(reply: String): List<Station> =
            Json.parseToJsonElement(reply).jsonObject["stations"]?.jsonArray.orEmpty().mapNotNull { item ->
                val o = item.jsonObject
                // Station coordinates come from "lat" and "lng". Numeric strings are accepted too,
                // because number reads the primitive's text.
                val lat = o["lat"].number() ?: return@mapNotNull null
                val lon = o["lng"].number() ?: return@mapNotNull null
                Station(o["id"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null, o["name"]?.jsonPrimitive?.contentOrNull.orEmpty(), lat, lon)
            }

        /** The station closest to location, if it is within TIDE_STATION_KM. */
        @JvmStatic
        fun nearestStation(stations: List<Station>, location: GeoPoint): Station? =
            stations.minByOrNull { distanceKm(location, it.latitude, it.longitude) }
                ?.takeIf { distanceKm(location, it.latitude, it.longitude) <= TIDE_STATION_KM }

        @JvmStatic
        fun parseTides(reply: String, station: Station, location: GeoPoint, timestamp: Long): List<CellRecord> {
            val root = Json.parseToJsonElement(reply).jsonObject
            // Here any "error" member is a failure, reported by its message or, without one, by
            // its JSON text. This differs from the flag that errorOf checks.
            root["error"]?.let { error ->
                throw ProviderException("Tide predictions request failed: " + (error.jsonObject["message"]?.jsonPrimitive?.contentOrNull ?: error.toString()))
            }
            val predictions = root["predictions"]?.jsonArray.orEmpty().map { it.jsonObject }
            if (predictions.isEmpty()) {
                return listOf(reading("environment.tides", "Tides · ${station.name}", "No tide predictions for the next $TIDE_HOURS h.", "", location, timestamp, "empty"))
            }
            // v is passed through as text, not reformatted, and a type other than H or L reads
            // "Level". Type "H", v "1.234" and t ending "03:15" give "High 1.234 m at 03:15 UTC".
            val summary = predictions.joinToString(", ") { p ->
                val type = when (p["type"]?.jsonPrimitive?.contentOrNull) { "H" -> "High"; "L" -> "Low"; else -> "Level" }
                val at = java.time.LocalDateTime.parse(p.getValue("t").jsonPrimitive.content, NOAA_TIME)
                "$type ${p.getValue("v").jsonPrimitive.content} m at ${at.toLocalTime()} UTC"
            }
            // All predictions go into one reading, whose detail names the station id.
            return listOf(reading("environment.tides", "Tides · ${station.name}", summary, "station ${station.id}", location, timestamp, "ready"))
        }

        @JvmStatic
        fun parseEarthquakes(reply: String, location: GeoPoint, timestamp: Long): List<CellRecord> {
            val root = Json.parseToJsonElement(reply).jsonObject
            errorOf(root)?.let { throw ProviderException("Earthquakes request failed: $it") }
            val quakes = root["features"]?.jsonArray.orEmpty().map { it.jsonObject.getValue("properties").jsonObject }
            if (quakes.isEmpty()) {
                return listOf(reading("environment.earthquakes", "Earthquakes", "No earthquakes of M $QUAKE_MIN_MAGNITUDE or more within $QUAKE_RADIUS_KM km in $QUAKE_DAYS days.", "", location, timestamp, "empty"))
            }
            // A missing magnitude counts as 0.0 and a missing time as 0. With a single quake,
            // strongest and latest are the same record, described twice.
            val strongest = quakes.maxBy { it["mag"].number() ?: 0.0 }
            val latest = quakes.maxBy { it["time"]?.jsonPrimitive?.longOrNull ?: 0L }
            // The magnitude goes through fmt, so 4.0 reads "M 4" and 4.37 reads "M 4.4".
            fun describe(q: JsonObject) = "M ${fmt(q["mag"].number() ?: 0.0)} ${q["place"]?.jsonPrimitive?.contentOrNull.orEmpty()} on " +
                DAY_CLOCK.format(Instant.ofEpochMilli(q["time"]?.jsonPrimitive?.longOrNull ?: 0L))
            val count = if (quakes.size == 1) "1 earthquake" else "${quakes.size} earthquakes"
            return listOf(reading("environment.earthquakes", "Earthquakes",
                "$count within $QUAKE_RADIUS_KM km in $QUAKE_DAYS days; strongest ${describe(strongest)}; latest ${describe(latest)}",
                "", location, timestamp, "ready"))
        }

        /** One reading: a history record of kind (its source), for the point, at timestamp. */
        @JvmStatic
        fun reading(kind: String, title: String, summary: String, detail: String, location: GeoPoint, timestamp: Long,
                    status: String, key: String = ""): CellRecord =
            CellRecord(id = AppService.newId(), timestamp = timestamp, title = title, summary = summary, detail = detail,
                provider = kind.substringAfter('.'), label = key.ifEmpty { null }, source = kind, kind = kind, status = status,
                locationKey = "%.4f,%.4f".format(Locale.ROOT, location.latitude, location.longitude), category = "environment",
                origin = "environment")

        /** WMO weather interpretation codes, as the forecast gives them. */
        @JvmStatic
        fun describeCode(code: Int): String = when (code) {
            0 -> "clear sky"
            1 -> "mainly clear"
            2 -> "partly cloudy"
            3 -> "overcast"
            45, 48 -> "fog"
            in 51..57 -> "drizzle"
            in 61..67 -> "rain"
            in 71..77 -> "snow"
            in 80..82 -> "rain showers"
            // Cases are tried in order, and a code in a gap, such as 58 or 70, falls to the else
            // text "weather code 58".
            85, 86 -> "snow showers"
            in 95..99 -> "thunderstorm"
            else -> "weather code $code"
        }

        /**
         * The flag is compared as text, so both JSON true and the string "true" count, and any
         * other value or none means no error. Without a reason the message ends in "error".
         */
        private fun errorOf(root: JsonObject): String? =
            if (root["error"]?.jsonPrimitive?.contentOrNull == "true") root["reason"]?.jsonPrimitive?.contentOrNull ?: "error" else null

        /**
         * Missing fields and JSON null are treated alike.
         */
        private fun JsonElement?.number(): Double? = if (this == null || this is JsonNull) null else jsonPrimitive.doubleOrNull

        /**
         * Whole values lose the decimal part (21.0 gives "21"); others keep one decimal with a dot
         * (5.43 gives "5.4").
         */
        private fun fmt(v: Double): String = if (v == Math.rint(v)) v.toLong().toString() else "%.1f".format(Locale.ROOT, v)

        /**
         * This is the haversine great-circle distance on a 6371 km sphere. One degree of latitude
         * gives h ≈ 7.615e-5 and about 111.2 km, so TIDE_STATION_KM of 100 is roughly 0.9°.
         */
        private fun distanceKm(a: GeoPoint, lat: Double, lon: Double): Double {
            val p1 = Math.toRadians(a.latitude)
            val p2 = Math.toRadians(lat)
            val dp = p2 - p1
            val dl = Math.toRadians(lon - a.longitude)
            val h = Math.sin(dp / 2).let { it * it } + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2).let { it * it }
            // Math.min keeps asin's argument at most 1 when rounding pushes sqrt(h) just above it
            // near antipodal points.
            return 2 * 6371.0 * Math.asin(Math.min(1.0, Math.sqrt(h)))
        }
    }
}
