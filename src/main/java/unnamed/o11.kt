/*
 * The copy's duration units: each field holds the real kotlin.time.DurationUnit of that name.
 */
package unnamed

import kotlin.time.DurationUnit

object o11 {
    @JvmField
    val MILLISECONDS: DurationUnit = DurationUnit.MILLISECONDS
}
