/*
 * The app's logger under the name the copy's Kotlin code gives it: kermit's Logger. log takes the
 * message before the throwable, as that code calls it.
 */
package unnamed

typealias Logger = co.touchlab.kermit.Logger

fun co.touchlab.kermit.Logger.log(severity: co.touchlab.kermit.Severity, tag: String, message: String, throwable: Throwable?) =
    log(severity, tag, throwable, message)
