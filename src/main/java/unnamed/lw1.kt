/*
 * The logger of the copy's request-timeout handling: a is a ktor logger named after the timeout
 * plugin; e writes a trace message to a logger.
 */
package unnamed

import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger

object lw1 {
    @JvmField
    val a: Logger = KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout")
}

fun Logger.e(message: String) {
    trace(message)
}
