/*
 * The copy's timeout capability: a is ktor's HttpTimeoutCapability, the key a request's timeout
 * settings are kept under among its engine capabilities.
 */
package unnamed

import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig

object iw1 {
    @JvmField
    val a: HttpClientEngineCapability<HttpTimeoutConfig> = HttpTimeoutCapability
}
