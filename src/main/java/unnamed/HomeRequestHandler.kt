/*
 * Deduplicates home actions by request number: each submission is validated, its params are
 * canonicalized and hashed, and under a mutex it either joins an in-flight entry with the same key
 * and hash or registers a new one. Only the caller that creates an entry runs body. Everyone else
 * suspends on that entry's response, which the creator always completes, falling back to an
 * "unknown" outcome if body fails. cancelRequest flags matching entries, and pruneCaches bounds
 * both maps by age and count before each lookup.
 */
package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put

internal class HomeRequestHandler(private val clock: HomeClock) {
    private val mutex = Mutex()
    /**
     * Keyed by storageKey; insertion order lets pruning evict the oldest completed entry first.
     */
    private val pendingRequests = LinkedHashMap<String, HomeRequestEntry>()
    /**
     * Maps requestKey to the clock time of its last cancellation; entries expire after 120000
     * clock units.
     */
    private val completedAt = LinkedHashMap<String, Long>()

    suspend fun submitRequest(
        action: String,
        number: Int,
        kind: String,
        params: JsonObject,
        body: suspend (() -> Boolean) -> JsonObject,
    ): JsonObject {
        // Rejects blank or over-long actions, non-positive numbers and kinds outside HOME_ACTIONS
        // with IllegalArgumentException.
        require(
            !action.isBlank() &&
                action.length <= 1024 &&
                number > 0 &&
                kind in HOME_ACTIONS
        )
        // Params may nest at most 16 levels and must serialize to at most 8192 UTF-8 bytes.
        require(
            params.isShallow() &&
                params.toString().encodeToByteArray().size <= 8192
        )
        // An echoed request_id must be an integer primitive equal to number, and an echoed kind
        // must match kind.
        if (params["request_id"] != null) {
            require((params["request_id"] as? JsonPrimitive)?.intOrNull == number)
        }
        if (params["kind"] != null) {
            require((params["kind"] as? JsonPrimitive)?.contentOrNull == kind)
        }
        // Action "home-list" with number 7 gives "9:home-list:7" and storage key
        // "9:home-list:7:home-list", so each kind gets its own entry.
        val key = requestKey(number, action)
        val storageKey = "$key:$kind"
        // Sorting object keys makes {"b":1,"a":2} and {"a":2,"b":1} serialize identically, so the
        // hash reflects content, not key order.
        val payload = deepCopy(params).toString()

        // SHA-256 of the canonical payload, written as lowercase hex
        val bytes = payload.encodeToByteArray()
        // Rounds up to a multiple of 64 with room for the 0x80 marker and the 8-byte length: 10
        // bytes give (10+72)/64*64 = 64, while 56 bytes need 128.
        val paddedLength = (bytes.size + 72) / 64 * 64
        val padded = ByteArray(paddedLength)
        bytes.copyInto(padded)
        padded[bytes.size] = 0x80.toByte()
        val bitLength = bytes.size * 8L
        for (i in 0 until 8) {
            padded[paddedLength - 1 - i] = (bitLength ushr (i * 8)).toByte()
        }
        val hash = intArrayOf(
            1779033703, -1150833019, 1013904242, -1521486534, 1359893119, -1694144372,
            528734635, 1541459225,
        )
        val roundConstants = intArrayOf(
            1116352408, 1899447441, -1245643825, -373957723, 961987163, 1508970993,
            -1841331548, -1424204075, -670586216, 310598401, 607225278, 1426881987, 1925078388,
            -2132889090, -1680079193, -1046744716, -459576895, -272742522, 264347078, 604807628,
            770255983, 1249150122, 1555081692, 1996064986, -1740746414, -1473132947,
            -1341970488, -1084653625, -958395405, -710438585, 113926993, 338241895, 666307205,
            773529912, 1294757372, 1396182291, 1695183700, 1986661051, -2117940946, -1838011259,
            -1564481375, -1474664885, -1035236496, -949202525, -778901479, -694614492,
            -200395387, 275423344, 430227734, 506948616, 659060556, 883997877, 958139571,
            1322822218, 1537002063, 1747873779, 1955562222, 2024104815, -2067236844,
            -1933114872, -1866530822, -1538233109, -1090935817, -965641998,
        )
        val schedule = IntArray(64)
        // Each pass handles one 64-byte block: 16 words are read big-endian, 48 are expanded from
        // earlier ones, and 64 rounds are then added back into hash.
        for (offset in 0 until paddedLength step 64) {
            for (t in 0 until 16) {
                val j = t * 4 + offset
                schedule[t] = ((padded[j].toInt() and 0xff) shl 24) or
                    ((padded[j + 1].toInt() and 0xff) shl 16) or
                    ((padded[j + 2].toInt() and 0xff) shl 8) or
                    (padded[j + 3].toInt() and 0xff)
            }
            for (t in 16 until 64) {
                val s0 = schedule[t - 15]
                val s1 = schedule[t - 2]
                schedule[t] = schedule[t - 16] + (s0 ushr 3 xor (s0.rotateRight(7) xor s0.rotateRight(18))) +
                    schedule[t - 7] + (s1 ushr 10 xor (s1.rotateRight(17) xor s1.rotateRight(19)))
            }
            var a = hash[0]
            var b = hash[1]
            var c = hash[2]
            var d = hash[3]
            var e = hash[4]
            var f = hash[5]
            var g = hash[6]
            var h = hash[7]
            for (t in 0 until 64) {
                val sigma1 = e.rotateRight(6) xor e.rotateRight(11)
                val t1 = h + (e.rotateRight(25) xor sigma1) + (e and f xor (e.inv() and g)) +
                    roundConstants[t] + schedule[t]
                val t2 = (a.rotateRight(13) xor a.rotateRight(2) xor a.rotateRight(22)) +
                    (a and b xor (a and c) xor (b and c))
                h = g
                g = f
                f = e
                e = d + t1
                d = c
                c = b
                b = a
                a = t1 + t2
            }
            hash[0] += a
            hash[1] += b
            hash[2] += c
            hash[3] += d
            hash[4] += e
            hash[5] += f
            hash[6] += g
            hash[7] += h
        }
        // Words are widened unsigned so negative ints still print as eight hex digits, giving 64
        // characters.
        val signatureValue = hash.joinToString("") {
            (it.toLong() and 0xffffffffL).toString(16).padStart(8, '0')
        }

        var created = false
        val request = mutex.withLock {
            pruneCaches(action)
            val existingRequest = pendingRequests[storageKey]
            if (existingRequest != null) {
                // Resubmitting the same number, action and kind with different params fails here
                // instead of receiving another payload's result.
                require(existingRequest.key == signatureValue) { "Request identifier changed." }
                require(!existingRequest.cancelled) { "Request cancelled." }
                existingRequest
            } else {
                // Pruning has already evicted completed entries, so this fails only when 128
                // unfinished entries remain for the action.
                require(
                    pendingRequests.values.count {
                        it.action == action
                    } < 128
                ) { "Home is busy. Wait for the current request." }
                // The fifth argument records whether completedAt still holds a cancellation time
                // for this number and action.
                HomeRequestEntry(
                    action,
                    number,
                    signatureValue,
                    clock.now(),
                    completedAt.containsKey(key),
                ).also {
                    pendingRequests[storageKey] = it
                    created = true
                }
            }
        }
        // Joiners return the very object the creator completes.
        if (!created) {
            return request.response.await()
        }
        // Joiners receive this fallback when body throws or returns an oversized result;
        // favorite_id is echoed from params when present.
        var result = buildJsonObject {
            put("mode", "result")
            put("favorite_id", params["favorite_id"] ?: JsonPrimitive(""))
            put("outcome", "unknown")
            put("text", "Outcome unknown. Check Home activity; do not retry an action automatically.")
        }
        try {
            require(!request.cancelled) { "Request cancelled." }
            // The probe reads the entry's cancelled flag, so body can stop between steps after
            // cancelRequest.
            val value = body { request.cancelled }
            // An oversized result makes the creator throw while joiners get the fallback.
            require(value.toString().encodeToByteArray().size <= 4096)
            result = value
            return result
        } finally {
            // NonCancellable makes sure the response is completed even if the creator is
            // cancelled; otherwise joiners could wait indefinitely.
            withContext(NonCancellable) {
                mutex.withLock { request.response.complete(result) }
            }
        }
    }

    /**
     * Flags every pending entry for this action and number, whatever its kind, and records the
     * time even when nothing matched.
     */
    suspend fun cancelRequest(action: String, number: Int) {
        mutex.withLock {
            require(action.isNotBlank() && number > 0)
            pruneCaches(action)
            pendingRequests.values.filter {
                it.action == action && it.number == number
            }.forEach { it.cancelled = true }
            completedAt[requestKey(number, action)] = clock.now()
        }
    }

    /**
     * Age-expired entries go first; then, while the action is at 128 entries, the oldest completed
     * one is removed, so this loop never evicts a running request.
     */
    private fun pruneCaches(action: String) {
        val now = clock.now()
        pendingRequests.entries.removeAll { now - it.value.created >= 120_000L }
        completedAt.entries.removeAll { now - it.value >= 120_000L }
        while (pendingRequests.values.count { it.action == action } >= 128) {
            pendingRequests.entries.firstOrNull {
                it.value.action == action && it.value.response.isCompleted
            }?.let { pendingRequests.remove(it.key) } ?: break
        }
        while (completedAt.size >= 128) completedAt.remove(completedAt.keys.first())
    }

    companion object {
        private val HOME_ACTIONS = setOf(
            "home-list",
            "home-open",
            "home-review",
            "home-confirm",
            "home-phone",
        )

        /**
         * The top level counts as depth 0, and primitives end the recursion.
         */
        private fun JsonElement.isShallow(depth: Int = 0): Boolean = depth <= 16 && when (this) {
            is JsonObject -> values.all { it.isShallow(depth + 1) }
            is JsonArray -> all { it.isShallow(depth + 1) }
            else -> true
        }

        /**
         * The length prefix keeps keys unambiguous even when action contains colons.
         */
        private fun requestKey(number: Int, action: String): String =
            "${action.length}:$action:$number"

        // Copies the element with object entries sorted, so equal payloads serialize alike.
        private fun deepCopy(value: JsonElement): JsonElement = when (value) {
            is JsonObject -> JsonObject(
                value.entries.sortedBy { it.key }.associate { entry -> entry.key to deepCopy(entry.value) },
            )
            is JsonArray -> JsonArray(value.map(::deepCopy))
            else -> value
        }
    }
}
