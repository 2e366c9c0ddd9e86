/*
 * A suspend function object whose job is picked by its constructor. Variant 1 runs the watch flow,
 * variant 0 sends a prompt over an AskSession, and variant 2 checks and parses an HttpResponse.
 * The watch flow creates an entity and a session on the shared AppService. It then runs a
 * variant-0 instance under a 25-second timeout and afterwards reads the device results back from
 * service.devices.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.readAvailable
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class WatchSuspendLambda : suspend (Any?) -> Any? {
    /**
     * Set only by the constructors (0 ask, 1 watch, 2 response) and used by invoke to choose the
     * branch.
     */
    val variant: Int
    val capture: Boolean
    var index: Int = 0
    var payload: Any? = null
    var receiver: Any? = null
    var service: Any? = null
    constructor(i: Int, service: AppService, completion: Continuation<Any?>?, baseline: CaptureSnapshot, capture: Boolean) {
        this.variant = 1
        this.receiver = baseline
        this.service = service
        this.capture = capture
        this.index = i
    }

    constructor(capture: Boolean, completion: Continuation<Any?>?) {
        this.variant = 2
        this.capture = capture
    }

    constructor(session: AskSession, service: AppService, capture: Boolean, i: Int, snapshot: CaptureSnapshot, completion: Continuation<Any?>?) {
        this.variant = 0
        this.payload = session
        this.service = service
        this.capture = capture
        this.index = i
        this.receiver = snapshot
    }

    /**
     * Only variant 2 uses the argument, casting it to HttpResponse; the other variants ignore it.
     */
    override suspend fun invoke(arg: Any?): Any? = when (variant) {
        0 -> runAsk()
        1 -> runWatch()
        else -> runResponse(arg as HttpResponse)
    }

    suspend fun runAsk() {
        val service: AppService = (this.service as AppService)
        val askSession = payload as AskSession
        val prefix = if (this.capture) {
            "capture"
        } else {
            "survey"
        }
        val string = AppService.buildPrompt(prefix, this.index, receiver as CaptureSnapshot)
        askSession.send(string)
        service.ingress.flush()
    }

    suspend fun runWatch(): List<WatchReading> {
        val snapshot = receiver as CaptureSnapshot
        val service: AppService = (this.service as AppService)
        // Only ids outside excludedIds are watched; if none remain, no entity or session is
        // created.
        val set = snapshot.deviceIds subtract AppService.excludedIds
        if (set.isEmpty()) {
            return emptyList()
        }
        try {
            val captureEntity = service.createEntity(snapshot)
            // The entity id and the session are stored on the shared service before the ask runs.
            service.activeEntityId = captureEntity.id
            val askSession = service.openSession(captureEntity) as AskSession
            service.askSession = askSession
            withTimeoutOrNull(25000L) {
                WatchSuspendLambda(askSession, service, this@WatchSuspendLambda.capture, this@WatchSuspendLambda.index, snapshot, null).invoke(this)
            }
        } catch (e: CancellationException) {
            // Rethrown so the generic catch below does not swallow coroutine cancellation.
            throw e
        } catch (e: Exception) {
            // Failures are ignored; missing devices are reported as unavailable below.
        }
        val current = service.devices.toList()
        // For example, if set is {a, b} and devices holds only a, then missing is [b] and the
        // result is the current devices plus an unavailable entry for b.
        val missing = set.filter { id -> service.devices.none { it.id == id } }
        val added = missing.map { id ->
            WatchReading(id = id, kind = "watch", source = service.sourceName(), status = "unavailable")
        }
        return current + added
    }

    suspend fun runResponse(response: HttpResponse): PublicResponse? {
        // In capture mode a 404 gives an empty PublicResponse instead of failing the status check.
        if (capture && response.status.value == 404) {
            return PublicResponse(null)
        }
        val code = response.status.value
        check(code in 200 until 300)
        // One byte more than the allowed size, so oversized bodies can be detected.
        val byte = ByteArray(524289)
        val read = response.bodyAsChannel()
        var total = 0
        // Reads until the buffer is full or the channel reports end with a negative count; a body
        // that fills all 524289 bytes fails the size check.
        while (total < byte.size) {
            val count = read.readAvailable(byte, total, byte.size - total)
            if (count < 0) {
                break
            }
            total += count
        }
        check(total <= 524288)
        val text = byte.decodeToString(0, total)
        // Nesting depth is limited before the JSON is parsed.
        check(JsonLimits.nestingDepth(text) <= 32)
        val obj = Json.parseToJsonElement(text) as? JsonObject
            ?: throw IllegalStateException("Invalid public response")
        check(!obj.containsKey("error"))
        val num = obj["status"] as? JsonPrimitive
        // A missing, non-numeric or non-finite status passes; "200" passes and "404" fails the
        // check below.
        val number: Double? = num?.content?.toDoubleOrNull()?.takeIf { it.isFinite() }
        check(number == null || !(number >= 400.0))
        return PublicResponse(obj)
    }
}
