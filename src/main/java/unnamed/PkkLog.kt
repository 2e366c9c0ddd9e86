/*
 * The watch bridge's logger: kermit's Logger tagged "PebbleKit". LogSeverity is kermit's Severity
 * under the copy's name, and processLog/log take the message before the throwable, as the copy
 * calls them.
 */
package unnamed

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity

typealias LogSeverity = Severity

object PkkLog {
    val logger: Logger = Logger.withTag("PebbleKit")
}

/** The logger that the watch listener warns through. */
val logger: Logger
    get() = PkkLog.logger

fun Logger.processLog(severity: Severity, tag: String, message: String, throwable: Throwable?) =
    processLog(severity, tag, throwable, message)
