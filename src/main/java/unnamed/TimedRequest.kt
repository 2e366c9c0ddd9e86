/*
 * A request being built that the request time limit watches, as TaskSuspendLambda's timeout job
 * takes it: ktor's HttpRequestBuilder (the name RequestData is another class here: the data a
 * PendingRequest holds). attribute gives the setting a client feature (capability) put on it, or
 * null when the feature is not installed.
 */
package unnamed

import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.client.request.HttpRequestBuilder

typealias TimedRequest = HttpRequestBuilder

@Suppress("UNCHECKED_CAST")
fun HttpRequestBuilder.attribute(key: HttpClientEngineCapability<*>): Any? =
    getCapabilityOrNull(key as HttpClientEngineCapability<Any>)
