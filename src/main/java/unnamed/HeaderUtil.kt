/*
 * Header helper of the HTTP client: set adds a header with its value to a request being built.
 */
package unnamed

import io.ktor.client.request.header

object HeaderUtil {
    fun set(builder: RequestBuilder, name: String, value: Any?) = builder.request.header(name, value)
}
