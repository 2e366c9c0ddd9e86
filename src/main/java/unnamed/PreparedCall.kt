/*
 * A built request ready to run on an HTTP client: ktor's HttpStatement of the request and client.
 * execute sends it and hands the response to handler (a suspend block taking the response, in the
 * copy's compiled form), giving the handler's result, in the compiled form that takes the
 * caller's continuation; the response is released once the handler returns.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PreparedCall(builder: RequestBuilder, client: HttpClient) {
    val statement = HttpStatement(builder.request, client)

    @Suppress("UNCHECKED_CAST")
    fun execute(handler: Function2<*, *, *>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val block = handler as suspend (HttpResponse) -> Any?
        return (suspend { statement.execute(block) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
