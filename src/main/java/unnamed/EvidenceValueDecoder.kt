/*
 * Decodes the minute history an evidence tag may carry in its value, for the record detail: a JSON
 * object with "minutes", an array of minute objects (steps, vmc, orientation, light,
 * heart_rate_bpm; null or a non-object for an invalid minute), for the window the tag names
 * (fromTime, and toTime or one minute per entry). Any other value, or a tag without a window
 * start, is no minute history.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

object EvidenceValueDecoder {
    @JvmStatic
    fun decodeMinutes(tag: EvidenceTag): MinuteSummary? {
        val obj = runCatching { Json.parseToJsonElement(tag.value) }.getOrNull() as? JsonObject ?: return null
        val minutes = obj["minutes"] as? JsonArray ?: return null
        val start = tag.fromTime ?: return null
        val end = tag.toTime ?: (start + minutes.size * 60_000L)
        val records = ArrayList<MinuteRecord?>()
        for (minute in minutes) {
            val m = minute as? JsonObject
            fun int(name: String) = (m?.get(name) as? JsonPrimitive)?.intOrNull
            val steps = int("steps")
            val vmc = int("vmc")
            val orientation = int("orientation")
            records.add(
                if (m == null || steps == null || vmc == null || orientation == null) null
                else MinuteRecord(steps, vmc, orientation, int("light"), int("heart_rate_bpm"))
            )
        }
        return MinuteSummary(start, end, records)
    }
}
