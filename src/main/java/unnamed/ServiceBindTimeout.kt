/*
 * How long a caller of SignalServiceConnector.bind waits for the service to connect.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

val serviceBindTimeout: Duration = 10.seconds
