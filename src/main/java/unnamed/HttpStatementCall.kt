/*
 * A request ready to be sent (ktor's HttpStatement over the copy's request kv1): U sends it
 * through client, with the URL its builder makes and its method, hands the response to block and
 * returns what block returns, with the caller's continuation (COROUTINE_SUSPENDED while it waits).
 * The response is released when block returns.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class HttpStatementCall(private val request: kv1, private val client: HttpClient) {
    fun U(block: suspend (HttpResponse) -> Any?, continuation: Continuation<Any?>): Any? {
        val send: suspend () -> Any? = {
            client.prepareRequest {
                url(request.a.c())
                method = HttpMethod.parse(request.method.value)
            }.execute { response -> block(response) }
        }
        return send.startCoroutineUninterceptedOrReturn(continuation)
    }
}
