/*
 * A JSON object as the watch bridge hands request bodies on: kotlinx.serialization's JsonObject
 * under the name the bridge gives it (toString is its JSON text).
 */
package unnamed

import kotlinx.serialization.json.JsonObject

typealias JsonRecord = JsonObject
