/*
 * Reads the response of a request made with the given parameters: a successful (2xx) response
 * gives its body as text; any other status throws an IOException naming the status and the
 * parameters that were sent.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.io.IOException
import kotlin.coroutines.Continuation

class aw(
    private val parameters: Map<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (HttpResponse) -> Any? {
    override suspend fun invoke(response: HttpResponse): Any? {
        val status = response.status.value
        if (status !in 200..299) {
            throw IOException("HTTP $status for request with " + parameters.keys.joinToString())
        }
        return response.bodyAsText()
    }
}
