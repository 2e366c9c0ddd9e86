/*
 * The copy's Duration companion: l holds the real kotlin.time.Duration.Companion, which callers
 * touch before they build a duration.
 */
package unnamed

import kotlin.time.Duration

object l11 {
    @JvmField
    val l: Duration.Companion = Duration.Companion
}
