/*
 * The external lookup of a saved capture, made for review before anything is sent
 * (CaptureActionCoroutine.prepareLookup): a radio location lookup whose outgoing request (target)
 * is the capture's Wi-Fi and cell readings of the signals enabled now, as JSON (kind, value,
 * address or cell, strength), with the capture's time; the summary says how many go to
 * destination. LookupRequest keeps the settings, the capture and that lookup until it is sent.
 */
package unnamed

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object LookupCapture {
    @JvmStatic
    fun prepare(destination: String, capture: CellRecord, snapshot: CaptureSnapshot, now: Long): CaptureSource {
        val readings = capture.evidence.filter { tag ->
            (tag.kind == "wifi" || tag.kind == "cellular") && tag.status != "unavailable" &&
                snapshot.enabledSignals.any { it == tag.kind || it.substringBefore('.') == tag.kind }
        }
        require(readings.isNotEmpty()) { "This capture holds no enabled Wi-Fi or cell readings to look up." }
        val target = buildJsonObject {
            put("capturedAt", capture.timestamp)
            put("preparedAt", now)
            put("readings", buildJsonArray {
                readings.forEach { tag ->
                    add(buildJsonObject {
                        put("kind", tag.kind)
                        put("value", tag.value)
                        (tag.attributes["address"] ?: tag.attributes["cell"])?.let { put("id", it) }
                        tag.numericValue?.let { put("strength", JsonPrimitive(it)) }
                    })
                }
            })
        }.toString()
        val summary = "${DelayUtils.countLabel(readings.size.toLong(), "reading")} of ${readings.map { it.kind }.distinct().joinToString()} from \"${capture.title}\"."
        return CaptureSource("radio_location", summary, destination, target)
    }
}

data class LookupRequest(
    @JvmField val snapshot: CaptureSnapshot,
    @JvmField val capture: CellRecord,
    @JvmField val lookup: CaptureSource,
)
