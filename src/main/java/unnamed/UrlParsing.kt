/*
 * Address parsing of the HTTP client: apply fills an address being built from a URL string (its
 * scheme, host, port, path, query and fragment), as ktor's URLBuilder.takeFrom does.
 */
package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

object UrlParsing {
    fun apply(builder: URLBuilder, url: String): URLBuilder = builder.takeFrom(url)
}
