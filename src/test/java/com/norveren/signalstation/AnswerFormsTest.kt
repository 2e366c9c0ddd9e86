/*
 * AnswerClient against the stand-in provider, once per request and reply form: OpenAI-style chat
 * completions (custom endpoint), Anthropic messages and Gemini generateContent. Each answer is read
 * out of its own form's reply; the system text, earlier turns and the model reach the provider; a
 * wrong key fails with the provider's 401 and its error text.
 */
package com.norveren.signalstation

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.AnswerRoute
import standin.StandInServer
import unnamed.AnswerClient
import unnamed.CaptureSnapshot
import unnamed.ChatMessage
import unnamed.KeyValueStore

class AnswerFormsTest {
    private val server = StandInServer(0).add(AnswerRoute("right-key")).start()

    @After
    fun stop() = server.stop()

    private fun client(key: String) = AnswerClient(object : KeyValueStore {
        override fun readValue(key2: String): String? = if (key2.startsWith("answer.")) key else null
    })

    private val conversation = listOf(
        ChatMessage("system", "Be brief."),
        ChatMessage("user", "First question"),
        ChatMessage("assistant", "First answer"),
        ChatMessage("user", "Where was I?\n[r1] 2026-01-01: Capture\n[r2] 2026-01-02: Capture\n[memory:m1] Home"),
    )

    @Test
    fun eachProviderFormIsSentAndItsReplyRead() = runBlocking {
        for ((provider, model) in listOf("custom" to "llama-3", "anthropic" to "claude-x", "gemini" to "gemini-y")) {
            val settings = CaptureSnapshot(provider = provider, model = model, endpoint = server.baseUrl() + AnswerRoute.BASE)
            val answer = client("right-key").complete(settings, conversation)
            assertEquals(
                provider,
                "**$model** read your question: *Where was I?*\n\n- Evidence items: 2\n- Memories: 1\n- Earlier turns: 1\n" +
                    "- Instructions: 9 characters\n",
                answer,
            )
        }
    }

    @Test
    fun aWrongKeyFailsWithTheProvidersError() = runBlocking {
        for (provider in listOf("custom", "anthropic", "gemini")) {
            val settings = CaptureSnapshot(provider = provider, model = "m", endpoint = server.baseUrl() + AnswerRoute.BASE)
            val error = runCatching { client("wrong-key").complete(settings, conversation) }.exceptionOrNull()
            assertTrue("$provider: $error", error is IllegalStateException &&
                error.message!!.startsWith("The provider answered 401") && error.message!!.contains("Incorrect API key provided"))
        }
    }
}
