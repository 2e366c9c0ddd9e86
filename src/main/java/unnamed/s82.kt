/*
 * The copy's name for kotlinx-serialization's JsonObject, a JSON object over a map of names to
 * elements whose text is the JSON object ({"a":1}).
 */
package unnamed

import kotlinx.serialization.json.JsonObject

typealias s82 = JsonObject
