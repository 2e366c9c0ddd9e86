/*
 * Accept helper of the HTTP client: accept adds an Accept header for the content type to a
 * request being built.
 */
package unnamed

import io.ktor.client.request.accept
import io.ktor.http.ContentType

object AcceptUtil {
    fun accept(builder: RequestBuilder, contentType: ContentType) = builder.request.accept(contentType)
}
