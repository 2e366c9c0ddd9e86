/*
 * The text buffer JsonStreamEncoder writes JSON into: buffer holds the characters, count how many
 * are written. ensureCapacity(at, n) makes room for n more characters after position at (at least
 * doubling the buffer when it grows), append adds text at the end, toString gives the text so far.
 */
package unnamed

class Config {
    var buffer: CharArray = CharArray(128)
    var count: Int = 0

    fun ensureCapacity(at: Int, additional: Int) {
        val required = at + additional
        if (buffer.size <= required) {
            buffer = buffer.copyOf(maxOf(required, at * 2))
        }
    }

    fun append(text: String) {
        ensureCapacity(count, text.length)
        text.toCharArray(buffer, count, 0, text.length)
        count += text.length
    }

    override fun toString(): String = String(buffer, 0, count)
}
