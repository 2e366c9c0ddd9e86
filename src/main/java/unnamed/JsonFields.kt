/*
 * Reads of one field of a JSON object as the record detail's explanations read them: the field's
 * value as a whole number, or null when it is missing, not a primitive, or not a number.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

object JsonFields {
    @JvmStatic
    fun longOrNull(obj: JsonObject, field: String): Long? = (obj[field] as? JsonPrimitive)?.longOrNull
}
