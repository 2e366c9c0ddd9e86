/*
 * The copy's timeout settings of a request: the real ktor HttpTimeoutConfig; a is its request
 * timeout in milliseconds (null: none). d reads an attribute of a request (such as its engine
 * capabilities, see hu1), null when it is not there.
 */
package unnamed

import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

typealias jw1 = HttpTimeoutConfig

val HttpTimeoutConfig.a: Long?
    get() = requestTimeoutMillis

fun <T : Any> Attributes.d(key: AttributeKey<T>): T? = getOrNull(key)
