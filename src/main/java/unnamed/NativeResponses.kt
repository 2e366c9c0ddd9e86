/*
 * The watch bridge's message protocol with a Garmin watch app. Every message is a map with the
 * protocol version v (1) and the session number s; the watch sends t = "hello", "bye" or "req"
 * (with id, route and body), the phone answers each request with t = "res" (with the request's id,
 * the HTTP-style status and the JSON body text) and sends t = "cmd" to call the watch app of a
 * session to act (it answers with requests, or with bye when it closes the session). A request's
 * route is an endpoint of the app's native watch API: ENDPOINT_METHODS gives the method each
 * endpoint is served with, and requestKey the endpoint's address.
 */
package unnamed

object NativeResponses {
    const val VERSION = 1
    const val BASE_URL = "https://field-inspector.invalid/native/v1/"

    /** The endpoints a watch may call, with their methods; the read endpoints are GET. */
    val ENDPOINT_METHODS: Map<String, String> = linkedMapOf(
        "capabilities" to "GET",
        "status" to "GET",
        "history" to "GET",
        "cancel" to "POST",
        "question" to "POST",
        "delivered" to "POST",
        "watch-data" to "POST",
        "home" to "POST",
        "clear" to "POST",
        "start" to "POST",
        "continue-phone" to "POST",
        "settings" to "POST",
        "confirm-wake" to "POST",
    )

    /** An integer field of a watch message (Connect IQ sends Integer or Long), else null. */
    fun toInteger(value: Any?): Long? = when (value) {
        is Int -> value.toLong()
        is Long -> value
        is Short -> value.toLong()
        is Byte -> value.toLong()
        else -> null
    }

    /** The command message to the watch app of session sessionNumber. */
    fun commandParams(sessionNumber: Int): Map<String, Any> =
        linkedMapOf("v" to VERSION, "s" to sessionNumber, "t" to "cmd")

    /** The reply to request requestId of session sessionNumber. */
    fun responseBody(sessionNumber: Int, requestId: Int, status: Int, body: String): Map<String, Any> =
        linkedMapOf("v" to VERSION, "s" to sessionNumber, "t" to "res", "id" to requestId, "status" to status, "body" to body)

    /** The address of the endpoint a request calls. */
    fun requestKey(message: RequestMessage): String = BASE_URL + message.route
}
