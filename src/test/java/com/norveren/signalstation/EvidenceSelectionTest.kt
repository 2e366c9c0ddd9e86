/*
 * How an Ask chooses and trims its evidence (chatPromptCoroutine): attached records ranked against
 * the question with the history it finds, narrowed to the days and signals the question names, cut
 * to the request budget and counted in the review; without attachments, the conversation's own
 * earlier answers replayed; attachments and memories that no longer fit are refused.
 */
package com.norveren.signalstation

import android.net.wifi.WifiManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AndroidKeyStoreProvider
import unnamed.CaptureSnapshot
import unnamed.CellRecord
import unnamed.DraftPayload
import unnamed.EvidenceTag
import unnamed.LocationViewModel
import unnamed.SignalMemory
import unnamed.chatPromptCoroutine
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class EvidenceSelectionTest {
    private lateinit var viewModel: LocationViewModel
    private val settings = CaptureSnapshot(provider = "custom", model = "m", enabledSignals = setOf("wifi", "bluetooth"))
    private val now = System.currentTimeMillis()
    private val today = LocalDate.now().toString()
    private val yesterday = now - 86_400_000L

    @Before
    fun start() {
        AndroidKeyStoreProvider.install()
        viewModel = (RuntimeEnvironment.getApplication() as SignalApplication).signalRepository()
    }

    private fun capture(id: String, time: Long, title: String, tags: List<EvidenceTag>) =
        CellRecord(id = id, timestamp = time, title = title, summary = "Saved capture", kind = "capture", evidence = tags)

    private fun wifi(time: Long, name: String) = EvidenceTag(kind = "wifi", origin = "phone", value = name, collectedAt = time, category = "wifi")

    private fun save(vararg records: CellRecord) = runBlocking { records.forEach { viewModel.store().upsertRecord(it) } }

    private fun ask(question: String, attached: Set<String>, thread: String = "t", memories: List<SignalMemory> = emptyList()): DraftPayload =
        runBlocking { viewModel.chatPromptCoroutine(attached, settings, attached.isNotEmpty(), question, thread, memories, settings, now) }

    @Test
    fun attachedHistoryIsNarrowedToTheQuestionsDayAndTrimmedToTheBudget() {
        // A capture of 3000 networks, read as the app's capture reads them (DraftStore), is over the request budget.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)).setScanResults((1..3000).map {
            ShadowScanResult.newInstance("Office-net-$it", "00:11:22:33:%02x:%02x".format(it / 256, it % 256), "", -60, 2412) })
        val big = capture("big", now, "Office scan", runBlocking { viewModel.draftStore.load(setOf("wifi"), now) })
        save(big, capture("home", now - 1000, "Evening scan", listOf(wifi(now, "Home-5G"))), capture("old", yesterday, "Old scan", listOf(wifi(yesterday, "Home-5G"))))

        // The attached record first, then the history found for the day the question names.
        val draft = ask("What changed on $today?", setOf("home"))
        val sent = draft.messages.last().second.toString()
        assertTrue(sent, sent.indexOf("[home]") in 0 until sent.indexOf("[big]") && "[old]" !in sent)
        assertTrue(sent, "Daily summary: $today: 2 records" in sent)
        val review = draft.review!!
        assertEquals(listOf(2, 2), listOf(review.recordCount, review.captureCount))
        // The big capture is cut to fit the request: what was left out is counted.
        assertTrue(review.toString(), review.readingCount in 1..200 && review.readingsOmitted > 0)
        assertTrue(review.messageBytes() < 70_000)

        // An attachment outside the day the question names is refused.
        val refused = runCatching { ask("What happened yesterday?", setOf("home")) }.exceptionOrNull()
        assertTrue("$refused", refused!!.message!!.startsWith("An attached record does not match this question's date"))
    }

    @Test
    fun aConversationReplaysItsOwnAnswersAndChangedMemoriesAreRefused() {
        fun answer(id: String, time: Long, model: String, status: String = "ready") = CellRecord(id = id, conversationId = "t",
            timestamp = time, title = "Q $id", summary = "A $id", provider = "custom", model = model, kind = "answer", profile = "", status = status)
        save(answer("a1", now - 3000, "m"), answer("a2", now - 2000, "other"), answer("a3", now - 1000, "m", "failed"), answer("a4", now, "m"))

        val draft = ask("And now?", emptySet())
        assertEquals(listOf("system", "user", "assistant", "user", "assistant", "user"), draft.messages.map { it.first })
        assertEquals(listOf("Q a1", "A a1", "Q a4", "A a4"), draft.messages.subList(1, 5).map { it.second })
        assertEquals(2, draft.review!!.earlierTurnCount)

        val unsaved = SignalMemory("m1", "f", "pattern", "Home evenings", "confirmed", 1, now, now, now, emptySet<String>(),
            emptyList<Any>(), "", false, "", "", emptyList<Any>(), emptySet<String>(), 0, 0, emptySet<String>())
        val refused = runCatching { ask("And now?", emptySet(), memories = listOf(unsaved)) }.exceptionOrNull()
        assertEquals("Suggested memories changed. Review them and try again.", refused?.message)
    }
}
