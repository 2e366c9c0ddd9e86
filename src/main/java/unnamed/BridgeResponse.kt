/*
 * A request handler's answer to a watch request, HTTP-style: the JSON body text and the status
 * code, which the bridge sends back to the watch.
 */
package unnamed

data class BridgeResponse(val body: String, val status: Int)
