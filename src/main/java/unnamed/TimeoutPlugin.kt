/*
 * The HTTP client's time-limit feature as TaskSuspendLambda's timeout job reads it: key is ktor's
 * HttpTimeoutCapability, under which a request carries its HttpTimeoutConfig.
 */
package unnamed

import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig

object TimeoutPlugin {
    val key: HttpClientEngineCapability<HttpTimeoutConfig> = HttpTimeoutCapability
}
