/*
 * An HTTP request being built, in the form TaskSuspendLambda's endpoint request builds it: ktor's
 * HttpRequestBuilder (request) with setters under the names that code calls: the method, the
 * address (urlBuilder), the body and the body's type (which tells the client how to send it).
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI

@OptIn(InternalAPI::class)
class RequestBuilder {
    val request = HttpRequestBuilder()

    val urlBuilder: URLBuilder
        get() = request.url

    /** The body to send; null sends none (ktor's EmptyContent). */
    var body: Any?
        get() = request.body
        set(value) {
            request.body = value ?: EmptyContent
        }

    fun setMethod(method: HttpMethod) {
        request.method = method
    }

    fun setBodyType(type: TypeInfo?) {
        request.bodyType = type
    }
}
