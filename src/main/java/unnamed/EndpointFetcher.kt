/*
 * The endpoint request (TaskSuspendLambda kind 9): EndpointFetcher holds the endpoint (its URL, its
 * kind and the body sent) and what its responses gave, by request number; EndpointCall the HTTP
 * client the request runs on; ResponseBlock reads a response's text, keeps it under the request's
 * number and gives it (a failure status fails the request with the service's text).
 * LocationFormat is what a "radio_location" endpoint is asked for (GeoJSON), DefaultFormat what the
 * others are (JSON).
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.isSuccess
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class EndpointTarget(val url: String, val kind: String, val body: Any?)

class EndpointFetcher(val endpoint: EndpointTarget) {
    val responses: MutableMap<Long, String> = ConcurrentHashMap()
}

class EndpointCall(val client: HttpClient)

class ResponseBlock(val endpoint: EndpointTarget, val number: Long, val fetcher: EndpointFetcher, unused: Any?) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(response: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { read(response as HttpResponse) }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun read(response: HttpResponse): String {
        val text = response.bodyAsText()
        check(response.status.isSuccess()) { "${endpoint.url} answered ${response.status.value}: $text" }
        fetcher.responses[number] = text
        return text
    }
}

object LocationFormat {
    val instance: ContentType = ContentType("application", "geo+json")
}

object DefaultFormat {
    val instance: ContentType = ContentType.Application.Json
}
