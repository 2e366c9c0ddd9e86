/*
 * How an openHAB request carries its API token: as a bearer token when there is one; openHAB
 * answers anonymous requests itself when the connection has none.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth

object AuthHeaders {
    @JvmStatic
    fun applyToken(request: HttpRequestBuilder, token: String?) {
        if (!token.isNullOrBlank()) request.bearerAuth(token)
    }
}
