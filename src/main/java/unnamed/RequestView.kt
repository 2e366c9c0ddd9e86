/*
 * A request still being built, seen as a ktor HttpRequest (ProceedInterceptorCoroutine hands it to
 * a failure handler): method, address, attributes and headers as the builder holds them now. It has
 * no call yet, and its content is there only once the body has been made outgoing content.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes

class RequestView(private val builder: RequestBuilder) : HttpRequest {
    override val call: HttpClientCall
        get() = throw IllegalStateException("The request is still being built: it has no call yet")

    override val method: HttpMethod = builder.request.method

    override val url: Url = builder.request.url.build()

    override val attributes: Attributes = builder.request.attributes

    override val headers: Headers = builder.request.headers.build()

    override val content: OutgoingContent
        get() = builder.body as? OutgoingContent
            ?: throw IllegalStateException("The body ${builder.body} is not outgoing content yet")
}
