/*
 * Serves the requests that a device bridge receives from watches: the endpoint's address, its
 * method, the JSON body text and the session the request came in; the answer is sent back to the
 * watch.
 */
package unnamed

interface RequestHandler {
    suspend fun handle(url: String, method: String, body: String, session: BridgeSession): BridgeResponse
}
