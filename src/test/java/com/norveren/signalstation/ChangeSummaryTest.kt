/*
 * The local change summary between two captures (HashUtils.summarizeChanges over
 * SampleDerivation's rules): readings new, not seen again and changed in strength among the enabled
 * signals; no summary without an earlier compatible capture (same kind and watch, a shared source).
 */
package com.norveren.signalstation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.CaptureSnapshot
import unnamed.CellRecord
import unnamed.EvidenceTag
import unnamed.HashUtils

class ChangeSummaryTest {
    private fun wifi(name: String, dbm: Double) =
        EvidenceTag("wifi", "phone", name, "dBm", numericValue = dbm, attributes = mapOf("address" to "$name-addr"))

    private fun capture(id: String, at: Long, watch: String, vararg tags: EvidenceTag) =
        CellRecord(id = id, timestamp = at, title = id, kind = "capture", watchId = watch, evidence = tags.toList(),
            sources = setOf("wifi"))

    @Test
    fun twoCapturesGiveNewUnseenAndChangedReadingsOnlyWhenCompatible() {
        val older = capture("a", 1, "", wifi("home", -50.0), wifi("cafe", -70.0), wifi("bus", -80.0))
        val newer = capture("b", 2, "", wifi("home", -50.0), wifi("cafe", -60.0), wifi("office", -40.0))
        val settings = CaptureSnapshot(enabledSignals = setOf("wifi.scan"))
        val summary = HashUtils.summarizeChanges(newer, listOf(older, newer), setOf("wifi"), "s1", 3, settings)!!
        assertEquals("1 new, 1 not seen again, 1 changed of 3 readings.", summary.summary)
        assertEquals(listOf("a", "b"), summary.relatedIds)
        assertEquals(listOf("office", "cafe"), summary.evidence.map { it.value })
        assertEquals(listOf("s1:0", "s1:1"), summary.evidence.map { it.recordId })
        // Another watch's capture, or none earlier, gives no summary; nor do signals not enabled.
        assertNull(HashUtils.summarizeChanges(newer, listOf(capture("a", 1, "watch-2", wifi("home", -50.0))), setOf("wifi"), "s2", 3, settings))
        assertNull(HashUtils.summarizeChanges(older, listOf(older, newer), setOf("wifi"), "s3", 3, settings))
        assertNull(HashUtils.summarizeChanges(newer, listOf(older), setOf("wifi"), "s4", 3, CaptureSnapshot(enabledSignals = setOf("bluetooth"))))
    }
}
