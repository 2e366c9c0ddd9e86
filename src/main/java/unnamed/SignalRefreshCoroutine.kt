/*
 * Runs a repeating scan loop for one session generation. It first launches a watcher, then every
 * pass marks the session as scanning, asks the repository for records, and merges up to 128
 * observations into the tracker's signal map. That map is keyed by source and lowercased
 * identifier and is trimmed to the 128 most recently seen entries. Each pass ends by publishing a
 * snapshot with per-source coverage and an omitted count. The loop stops when the scope is
 * cancelled, scanning is disabled, or the session generation changes, and the check after each
 * scan drops results from a superseded run.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun refreshSignals(
    scope: CoroutineScope,
    session: ScanSession,
    generation: Long,
    filter: ScanFilter,
    sources: Set<String>,
    startedAt: Long
) {
    scope.launch { session.watchScan(generation) }
    // Starting one interval back makes the first scan a live one.
    var lastLiveAt = startedAt - 35000L
    while (scope.isActive && session.generation == generation && session.scanEnabled.read()) {
        session.update(session.state.copy(isScanning = true, updatedAt = session.wallClock.read()))
        // A live scan is requested at most once every 35 seconds.
        val live = session.elapsedClock.read() - lastLiveAt >= 35000L
        if (live) {
            lastLiveAt = session.elapsedClock.read()
        }
        val records = session.repository.scan(filter.copy(sources = sources), live)
        if (session.generation != generation || !session.scanEnabled.read()) return

        val now = session.wallClock.read()
        val tracker = session.tracker
        val labels = tracker.labels
        val signals = tracker.signals
        val statuses = records.statuses
        val allowed = effectiveSources(sources)
        // A changed allowed set clears signals and labels and resets the counter, so ids restart
        // at signal-1.
        if (tracker.sources != allowed) {
            signals.clear()
            labels.clear()
            tracker.nextIndex = 0
            tracker.sources = allowed
        }
        // Drops any remaining entries whose source is no longer allowed.
        val iterator = signals.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (!allowed.contains(entry.value.source)) {
                iterator.remove()
            }
        }
        tracker.snapshot(now)

        val freshKeys = LinkedHashSet<String>()
        var newCount = 0
        for (observation in records.observations.take(128)) {
            val seenAt = observation.seenAt ?: continue
            val source = observation.source
            val identifier = observation.identifier
            val freshness = observation.freshness
            var rssi = observation.rssi
            // Skips readings outside -127..20 dBm, readings from disallowed sources, blank
            // identifiers and observations with no timestamp.
            if (!allowed.contains(source) || identifier.isBlank() || rssi !in -127..20) continue
            val age = now - seenAt
            // Readings older than 60 seconds are skipped, and so are timestamps in the future,
            // which give a negative age.
            if (age !in 0L..60000L) continue
            val key = source + ":" + identifier.lowercase(Locale.ROOT)
            val existing = signals[key]
            // Only a strictly newer sighting replaces an entry, so repeats with the same timestamp
            // in one batch are ignored.
            if (existing != null && seenAt <= existing.lastSeenAt) continue

            val id = if (existing != null) {
                existing.id
            } else {
                // The counter is pre-incremented, so the first id is "signal-1".
                val created = "signal-" + ++tracker.nextIndex
                if (freshness == "fresh" && age <= 15000L) {
                    newCount++
                }
                created
            }
            // The filtered value replaces the raw reading only when it is in range, and only after
            // the raw value passed the check.
            observation.filteredRssi?.takeIf { it in -127..20 }?.let { rssi = it }
            val history = ((existing?.history ?: emptyList()) + rssi).takeLast(12)
            val name = observation.name.take(100).takeIf { allowed.contains(source + ".names") } ?: ""
            // Stored labels win over names. An unnamed wifi signal with id "signal-7" becomes
            // "Wi-Fi 7".
            val label = labels[id] ?: if (name.isBlank()) {
                val kind = if (source == "wifi") "Wi-Fi" else "Bluetooth"
                kind + " " + id.substringAfter('-')
            } else {
                name
            }
            val firstSeenAt = if (existing != null) existing.firstSeenAt else seenAt
            // Example: a count of 100 clamps to 64, and adding 10 prior sightings gives 74.
            val sightings = (observation.count.coerceIn(1, 64) + (existing?.sightings ?: 0)).coerceAtMost(1000000)
            val services = observation.services.take(1024)
                .takeIf { allowed.contains("bluetooth.services") && source == "bluetooth" } ?: ""
            val detail = observation.detail.take(200)
            val channel = observation.channel
            val shownIdentifier = identifier.take(64).takeIf { allowed.contains(source + ".identifiers") } ?: ""
            // Example: -60 is strong, -70 is medium and -76 is faint.
            val band = if (rssi >= -60) "strong" else if (rssi >= -75) "medium" else "faint"
            val trend = if (history.size < 3) {
                "unknown"
            } else {
                // Compares the newest two readings with the oldest two. For history
                // [-80,-78,-72,-70], -71 minus -79 is 8, which is strengthening.
                val delta = history.takeLast(2).average() - history.take(2).average()
                if (delta >= 5.0) "strengthening" else if (delta <= -5.0) "weakening" else "steady"
            }
            // Adding the key to freshKeys limits the fresh count to one increment per key per
            // pass.
            val freshHit = if (freshness == "fresh" && age <= 15000L && freshKeys.add(key)) 1 else 0
            val freshCount = ((existing?.freshCount ?: 0) + freshHit).coerceAtMost(1000000)
            signals[key] = TrackedSignal(
                id, source, label, rssi, firstSeenAt, seenAt, history, sightings, services, detail, channel,
                shownIdentifier, band, trend, freshness, name, freshCount
            )
        }
        if (signals.size > 128) {
            val keep = signals.entries.sortedByDescending { it.value.lastSeenAt }.take(128).map { it.key }.toSet()
            signals.keys.retainAll(keep)
        }
        val current = tracker.snapshot(now)

        // Each source prefers its last "coverage" status, then its first status of any kind, and
        // otherwise "unavailable".
        val coverage = sources.filter { setOf("wifi", "bluetooth").contains(it) }.associateWith { source ->
            val matching = statuses.filter { it.source == source }
            matching.lastOrNull { it.kind == "coverage" }?.status
                ?: matching.firstOrNull()?.status
                ?: "unavailable"
        }
        var omitted = 0
        for (status in statuses.filter { it.kind == "coverage" && setOf("wifi", "bluetooth").contains(it.source) }) {
            // Non-numeric counts add 0, and each count is clamped before summing.
            omitted += status.details["omitted"]?.toIntOrNull()?.coerceIn(0, 100000) ?: 0
        }
        session.update(
            session.state.copy(
                isScanning = false,
                lastScanAt = now,
                updatedAt = now,
                signals = current,
                coverage = coverage,
                statusMessage = "Scan updated. Strength bands do not measure distance or direction.",
                newSignalCount = newCount,
                omittedCount = omitted
            )
        )
        // With 5-second pauses and a 35-second live interval, roughly every seventh pass is live.
        delay(5000L)
    }
}
