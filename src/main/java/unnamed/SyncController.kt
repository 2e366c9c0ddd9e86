/*
 * The sync job (TaskSuspendLambda's last kind): SyncController's api is the sync service (its base
 * address and HTTP client); SyncApi.fetch asks it for the changes after SinceFilter's time with the
 * request's bearer token and gives the FetchResult (status and body); a failure status fails.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SyncController(val api: SyncApi)

class SyncRequest(val token: String)

class SinceFilter(val since: Long)

class FetchResult(val status: Int, val body: String)

class SyncApi(val baseUrl: String, val client: HttpClient) {
    suspend fun fetch(filter: SinceFilter, token: String): FetchResult {
        val response = client.get(baseUrl.trimEnd('/') + "/changes") {
            parameter("since", filter.since)
            bearerAuth(token)
        }
        val body = response.bodyAsText()
        check(response.status.isSuccess()) { "Sync failed (${response.status.value}): $body" }
        return FetchResult(response.status.value, body)
    }

    companion object {
        fun fetch(api: SyncApi, filter: SinceFilter, token: String, continuation: Continuation<Any?>): Any? =
            (suspend { api.fetch(filter, token) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
