/*
 * A JSON value as the watch bridge builds request bodies: kotlinx.serialization's JsonElement under
 * the name the bridge gives it. jsonBoolean and jsonNumber make the boolean and integer values, and
 * putString stores a string value under a key of a body being built.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

typealias JsonValue = JsonElement

fun jsonBoolean(value: Boolean): JsonValue = JsonPrimitive(value)

fun jsonNumber(value: Long): JsonValue = JsonPrimitive(value)

fun putString(value: String, key: String, fields: MutableMap<String, JsonValue>) {
    fields[key] = JsonPrimitive(value)
}
