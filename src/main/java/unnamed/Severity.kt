/*
 * How serious a log message is, under the name the copy's Kotlin code gives it: kermit's Severity
 * (Verbose, Debug, Info, Warn, Error, Assert).
 */
package unnamed

typealias Severity = co.touchlab.kermit.Severity
