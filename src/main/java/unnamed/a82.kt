/*
 * Builds JSON primitives, as the copy's renamed piece of kotlinx-serialization's JsonElement
 * builders: b for a number, c for a string; a null value gives JsonNull.
 */
package unnamed

import kotlinx.serialization.json.JsonPrimitive

object a82 {
    fun b(value: Number?): JsonPrimitive = JsonPrimitive(value)

    fun c(value: String?): JsonPrimitive = JsonPrimitive(value)
}
