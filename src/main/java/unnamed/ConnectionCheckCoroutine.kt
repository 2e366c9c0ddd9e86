/*
 * Groups suspend helpers for connection checks. connect runs a block inside a web socket session
 * and always closes it afterwards. fetchCapabilities performs a request and reports success or
 * failure back to the connection, and it also updates the status text when the capabilities
 * endpoint is checked. readCheck reads a bounded response body, rejects it if it is oversized, too
 * deeply nested or an error, and returns the parsed JSON object. runWithOutcome packages its
 * arguments into an Outcome and passes it to an executor.
 */
package unnamed

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.statement.HttpResponse as HttpClient
import io.ktor.client.statement.bodyAsChannel
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.readAvailable
import io.ktor.websocket.close
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.typeOf
import kotlinx.coroutines.job
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object ConnectionCheckCoroutine {

    suspend fun HttpClient.connect(block: suspend DefaultClientWebSocketSession.() -> Unit) {
        // The reified type is optional; the class alone is enough when it cannot be built.
        val typeInfo = TypeInfo(
            DefaultClientWebSocketSession::class,
            try {
                typeOf<DefaultClientWebSocketSession>()
            } catch (e: Throwable) {
                null
            },
        )
        val session = call.body(typeInfo) as DefaultClientWebSocketSession

        try {
            block(session)
        } finally {
            session.close()
            session.coroutineContext.job.cancel(null)
        }
    }

    suspend fun fetchCapabilities(
        connection: WatchConnection,
        configureSnapshot: Int,
        sourceType: String,
        domains: String,
        pathParameters: String,
    ) {
        val eventSink = connection.eventSink

        try {
            val response = connection.fetcher.handle(
                sourceType,
                domains,
                pathParameters,
                connection,
            )

            // Only the capabilities check changes the visible status; other endpoints only report
            // their result.
            if (sourceType.endsWith("/capabilities", false)) {
                val phoneMessage = when (response.status) {
                    in 200..299 -> "Phone ready; waiting for watch acknowledgement…"
                    403 -> "Phone rejected the link. Check the selected watch, then retry."
                    else -> "Phone connection check failed. Tap Check connection to retry."
                }

                eventSink.show(phoneMessage)
            }

            // success follows the 2xx range, so 204 gives true and 403 gives false. If parsing the
            // body throws, the catch below sends a failure with JsonNull instead.
            connection.sendResult(
                requestId = configureSnapshot,
                success = response.status in 200..299,
                payload = Json.parseToJsonElement(response.body),
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops rather than reporting a failed
            // result.
            throw e
        } catch (e: Exception) {
            if (sourceType.endsWith("/capabilities", false)) {
                eventSink.show("Phone connection check failed. Tap Check connection to retry.")
            }
            connection.sendResult(
                requestId = configureSnapshot,
                success = false,
                payload = JsonNull,
            )
        }
    }


    suspend fun HttpClient.readCheck(domains: Map<String, String?>): JsonObject? {
        val body = bodyAsChannel()
        // One byte past the 64 KiB limit, so an oversized body can be detected.
        val bytes = ByteArray(65_537)
        var totalLength = 0

        // A single read may return fewer bytes than requested, so reading repeats until end of
        // stream (a negative count) or until the buffer is full.
        while (totalLength < bytes.size) {
            val read = body.readAvailable(bytes, totalLength, bytes.size - totalLength)
            if (read < 0) break
            totalLength += read
        }

        // A 70,000-byte body fills all 65,537 slots and is rejected, while a body of exactly
        // 65,536 bytes passes.
        if (totalLength > 65_536) {
            error("Check failed.")
        }

        val responseText = bytes.decodeToString(0, totalLength)
        if (JsonLimits.nestingDepth(responseText) > 32) {
            error("Check failed.")
        }

        val response = Json.parseToJsonElement(responseText).jsonObject
        // For cams_europe, this no-data reply is raised as its own exception instead of a generic
        // failure. It must be tested before the status check below, which would otherwise reject
        // the 400.
        if (
            domains["domains"] == "cams_europe" &&
            status.value == 400 &&
            response["error"] == JsonElements.of(true) &&
            response["reason"] == JsonElements.fromString("No data is available for this location")
        ) {
            throw ContentNotAvailableException()
        }

        val statusCode = status.value
        // A 2xx reply still fails when its body sets error to true.
        if (statusCode !in 200..299 || response["error"] == JsonElements.of(true)) {
            error("Check failed.")
        }

        return response
    }


    suspend fun runWithOutcome(
        executor: OutcomeExecutor,
        request: OutcomeRequest,
        outcomeSlot: OutcomeSlot,
        counter: AtomicInteger,
        statusCode: Int,
    ) {
        // The same outcomeSlot goes into the Outcome and is also passed to execute.
        val result = Outcome(counter, statusCode, outcomeSlot, 0)
        executor.execute(request, outcomeSlot, false, null, result)
    }


}
