/*
 * Plays two roles, chosen by what target holds. With a Config, it writes primitives and quoted,
 * escaped strings as text into the Config's char buffer. With a SettleTarget, it works out how
 * much of an amount is left after the target takes its part. Each method casts target and throws
 * ClassCastException when target is the wrong kind. Every write calls Config.ensureCapacity first
 * and then moves Config.count forward, so count always marks the end of the written text. The kind
 * field affects only toString.
 */
package unnamed

open class JsonStreamEncoder(val kind: Int, val target: Any?, var active: Boolean) {

    constructor(target: Config) : this(0, target, true)

    open fun deactivate() {
        active = false
    }

    /**
     * Returns what is left of [available] after [SettleTarget.consume] took its part,
     * or zero when this instance is no longer active.
     */
    open suspend fun consumeRemaining(consumed: PackedValue, available: PackedValue): PackedValue {
        var result = PackedValue(0L)
        if (active) {
            val handler = target as SettleTarget
            if (!handler.finished) {
                result = handler.consume(available)
            }
            // This subtraction runs even when the handler is finished. In that case result is
            // still zero, so all of available comes back.
            result = available.minus(result)
        }
        return result
    }

    open fun encodeByte(element: Byte) = (target as Config).append(element.toLong().toString())

    open fun encodeChar(element: Char) {
        val config = target as Config
        // Reserves one slot at the current end before writing the character and advancing count.
        config.ensureCapacity(config.count, 1)
        (config.buffer as CharArray)[config.count++] = element
    }

    open fun encodeInt(element: Int) = (target as Config).append(element.toLong().toString())

    open fun encodeLong(element: Long) = (target as Config).append(element.toString())

    open fun encodeShort(element: Short) = (target as Config).append(element.toLong().toString())

    /**
     * Writes [value] in double quotes. The string is copied as is first; from the first
     * character that needs escaping on, the rest is written again with escapes.
     */
    open fun encodeString(value: String) {
        val config = target as Config
        // Room for the string plus both quotes covers the case with no escapes. The escaping path
        // asks for more room as it goes.
        config.ensureCapacity(config.count, value.length + 2)
        val buffer = config.buffer as CharArray
        val start = config.count
        val first = start + 1
        buffer[start] = '"'
        val length = value.length
        value.toCharArray(buffer, first, 0, length)
        val end = length + first
        for (position in first until end) {
            val ch = buffer[position]
            val markers = StringOps.escapeMarkers
            // A character needs escaping only when its code falls inside the marker table and its
            // marker is non-zero. Characters past the table are copied unchanged.
            if (ch.code < markers.size && markers[ch.code] != 0.toByte()) {
                var out = position
                val sourceLength = value.length
                // position - first maps the buffer position back to a string index, so rewriting
                // starts at the first escaped character and overwrites the raw copy from there on.
                // Example: with count 10 and an escape at index 3, position is 14 and out starts
                // at 14.
                for (index in position - first until sourceLength) {
                    config.ensureCapacity(out, 2)
                    val current = value[index]
                    if (current.code < markers.size) {
                        val marker = markers[current.code]
                        if (marker != 0.toByte()) {
                            if (marker == 1.toByte()) {
                                // Marker 1: use the full replacement string for this character
                                val escaped = StringOps.escapeStrings[current.code]!!
                                config.ensureCapacity(out, escaped.length)
                                escaped.toCharArray(config.buffer as CharArray, out, 0, escaped.length)
                                out += escaped.length
                                config.count = out
                                continue
                            }
                            // Other markers: backslash followed by the marker character
                            val escapedBuffer = config.buffer as CharArray
                            // A two-character escape, whose room was checked at the top of the
                            // loop.
                            escapedBuffer[out] = '\\'
                            escapedBuffer[out + 1] = marker.toInt().toChar()
                            out += 2
                            config.count = out
                            continue
                        }
                    }
                    (config.buffer as CharArray)[out] = current
                    out++
                }
                // Reserves room for the closing quote after the escaped text.
                config.ensureCapacity(out, 1)
                (config.buffer as CharArray)[out] = '"'
                config.count = out + 1
                return
            }
        }
        // When nothing needed escaping, the raw copy stays in place and only the closing quote is
        // added, in the slot reserved earlier.
        buffer[end] = '"'
        config.count = end + 1
    }

    open fun encodeNotNullMark() {}

    open fun encodeNull() {}

    override fun toString(): String {
        return when (kind) {
            // Kind 2 shows FALL_THROUGH while active and the target's text once deactivated. Other
            // kinds use the default object text.
            2 -> if (active) "FALL_THROUGH" else target.toString()
            else -> super.toString()
        }
    }
}
