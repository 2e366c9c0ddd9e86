/*
 * The JSON object a public service answered with (WatchSuspendLambda's response check), or null
 * when the service had nothing for the request (a 404 in capture mode).
 */
package unnamed

import kotlinx.serialization.json.JsonObject

data class PublicResponse(val body: JsonObject?)
