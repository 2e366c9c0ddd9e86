/*
 * The home action rules: HomeRequestHandler keeps one run per request number (a repeat joins it, a
 * changed payload or a cancelled request is refused, a failed run gives its joiners the "outcome
 * unknown" answer), and ActionConfirmation confirms a pending ledger action only before its
 * deadline and while the watch session it is bound to lives.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class HomeActionRulesTest {
    private fun params(vararg pairs: Pair<String, Any>) = JsonObject(pairs.associate { (k, v) ->
        k to if (v is Int) JsonPrimitive(v) else JsonPrimitive(v.toString())
    })

    private suspend fun refused(block: suspend () -> Unit): String {
        try {
            block()
        } catch (e: IllegalArgumentException) {
            return e.message ?: ""
        }
        fail("not refused")
        return ""
    }

    @Test
    fun aRequestNumberRunsOnceAndRepeatsJoinItUnlessChangedOrCancelled() = runBlocking {
        var now = 1_000L
        val handler = HomeRequestHandler { now }
        val release = CompletableDeferred<Unit>()
        var runs = 0
        val body: suspend (() -> Boolean) -> JsonObject = { _ ->
            runs++
            release.await()
            buildJsonObject { put("mode", "result"); put("text", "done") }
        }
        // Key order does not matter: {"a","b"} and {"b","a"} are the same payload.
        val first = async { handler.submitRequest("watch", 7, "home-confirm", params("a" to 1, "b" to "x"), body) }
        yield()
        val repeat = async { handler.submitRequest("watch", 7, "home-confirm", params("b" to "x", "a" to 1), body) }
        yield()
        assertEquals("Request identifier changed.",
            refused { handler.submitRequest("watch", 7, "home-confirm", params("a" to 2), body) })
        release.complete(Unit)
        assertEquals("done", first.await()["text"]!!.jsonPrimitive.content)
        assertTrue(first.await() === repeat.await())
        assertEquals(1, runs)

        // A failed run: its joiner gets the outcome-unknown answer, with the favorite echoed.
        val failing = CompletableDeferred<Unit>()
        val creator = async {
            runCatching { handler.submitRequest("watch", 8, "home-review", params("favorite_id" to "f1")) { failing.await(); error("lost") } }
        }
        yield()
        val joiner = async { handler.submitRequest("watch", 8, "home-review", params("favorite_id" to "f1")) { fail("ran twice"); JsonObject(emptyMap()) } }
        yield()
        failing.complete(Unit)
        assertTrue(creator.await().isFailure)
        assertEquals("unknown", joiner.await()["outcome"]!!.jsonPrimitive.content)
        assertEquals("f1", joiner.await()["favorite_id"]!!.jsonPrimitive.content)

        // A cancelled request: the running body sees it, and a repeat is refused.
        val step = CompletableDeferred<Unit>()
        val cancelled = async { handler.submitRequest("watch", 9, "home-list", params()) { stop -> step.await(); buildJsonObject { put("stopped", stop()) } } }
        yield()
        handler.cancelRequest("watch", 9)
        assertEquals("Request cancelled.", refused { handler.submitRequest("watch", 9, "home-list", params()) { JsonObject(emptyMap()) } })
        step.complete(Unit)
        assertEquals("true", cancelled.await()["stopped"]!!.jsonPrimitive.content)

        // Other kinds, numbers below 1 and a request_id that is not the number are refused.
        refused { handler.submitRequest("watch", 10, "home-delete", params()) { JsonObject(emptyMap()) } }
        refused { handler.submitRequest("watch", 0, "home-list", params()) { JsonObject(emptyMap()) } }
        refused { handler.submitRequest("watch", 11, "home-list", params("request_id" to 12)) { JsonObject(emptyMap()) } }
        // After two minutes the number is free again.
        now += 120_000L
        assertEquals("again", handler.submitRequest("watch", 7, "home-confirm", params("a" to 2)) { buildJsonObject { put("text", "again") } }["text"]!!.jsonPrimitive.content)
    }

    @Test
    fun aPendingActionIsConfirmedOnlyBeforeItsDeadlineAndWhileItsWatchSessionLives() = runBlocking {
        var now = 5_000L
        val session = ChatSession(object : ch1 { override fun invoke(): Any = now })
        fun entry(id: String, owner: String) = HomeLedgerEntry(
            HomeAction(id, "c1", "light.lamp", "toggle", emptyMap<Any, Any>(), now, id, "", LinkedHashMap<Any, Any>(), ""),
            LedgerStatus.AWAITING_CONFIRMATION, now, 10_000L, null, null, null, null, "", false,
            ConfirmationMode.EXPLICIT_CONFIRMATION, owner, "", 0)
        session.store.mutate { HomeState.copy(it, null, null, null, arrayListOf(entry("a1", ""), entry("a2", "watch-1")), null, null, 0L, null, 247) }
        fun status(id: String) = session.store.currentState().ledger.first { it.action.id == id }

        // Bound to a watch session that has ended: refused, still pending.
        session.watchSessionChecks["watch-1"] = { false }
        assertEquals("This watch session ended. Review a new action.", refused { ActionConfirmation(session, "a2", false).invoke() })
        assertEquals(LedgerStatus.AWAITING_CONFIRMATION, status("a2").status)

        // In time: confirmed and handed on at the session's time.
        now = 9_999L
        ActionConfirmation(session, "a1", false).invoke()
        assertEquals(LedgerStatus.READY, status("a1").status)
        assertEquals(9_999L, status("a1").confirmedAt)
        assertEquals(9_999L, status("a1").sentAt)

        // At the deadline itself it is too late, even with the session live again.
        now = 10_000L
        session.watchSessionChecks["watch-1"] = { true }
        refused { ActionConfirmation(session, "a2", false).invoke() }
        assertEquals(LedgerStatus.AWAITING_CONFIRMATION, status("a2").status)
    }
}
