/*
 * A Home Assistant or openHAB server reached over ktor (SignalCoroutineBody kinds 15 and 16): its
 * connection (config), the HTTP client the requests go through, the token they carry and the
 * address of a path on the server.
 */
package unnamed

import io.ktor.client.HttpClient

class SmartHomeController(@JvmField val config: ControllerConfig, @JvmField val httpClient: HttpClient) {
    /** The token requests carry: the connection's, null when it has none. */
    fun authToken(): String? = config.token?.takeIf { it.isNotBlank() }

    /** The server's address of path ("/rest/items"): the base address without its trailing slashes, then path. */
    fun resolveUrl(path: String?): String = config.baseUrl.trimEnd('/') + (path ?: "")
}
