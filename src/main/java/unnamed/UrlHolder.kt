/*
 * The address of a request being built: ktor's URLBuilder; text is the address it builds now.
 */
package unnamed

import io.ktor.http.URLBuilder

typealias UrlHolder = URLBuilder

val URLBuilder.text: String
    get() = buildString()
