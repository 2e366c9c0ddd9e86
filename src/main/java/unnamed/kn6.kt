/*
 * Logger checks of the copy: d tells whether a logger writes trace messages.
 */
package unnamed

import io.ktor.util.logging.isTraceEnabled
import org.slf4j.Logger

object kn6 {
    fun d(logger: Logger): Boolean = logger.isTraceEnabled
}
