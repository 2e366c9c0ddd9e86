/*
 * One entry of a home watch replay journal: the stored response (null while the entry is only
 * reserved) and the 64-hex-character hash of the request it answers.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

data class ReplayEntry(val response: JsonObject?, val hash: String)
