/*
 * A watch app's request in its session sessionNumber: requestId (answered in the reply), the route
 * (an endpoint of the native API) and the request body as a JSON object.
 */
package unnamed

data class RequestMessage(
    override val sessionNumber: Int,
    val requestId: Int,
    val route: String,
    val body: JsonRecord,
) : BridgeMessage
