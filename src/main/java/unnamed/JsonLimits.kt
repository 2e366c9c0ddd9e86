/*
 * Limits checked on JSON text before it is parsed: nestingDepth is the deepest nesting of objects
 * and arrays in the text, brackets inside strings (escapes included) not counted.
 */
package unnamed

object JsonLimits {
    fun nestingDepth(text: String): Int {
        var depth = 0
        var deepest = 0
        var inString = false
        var escaped = false
        for (c in text) {
            if (inString) {
                when {
                    escaped -> escaped = false
                    c == '\\' -> escaped = true
                    c == '"' -> inString = false
                }
                continue
            }
            when (c) {
                '"' -> inString = true
                '{', '[' -> {
                    depth++
                    if (depth > deepest) deepest = depth
                }
                '}', ']' -> if (depth > 0) depth--
            }
        }
        return deepest
    }
}
