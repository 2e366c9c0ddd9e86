/*
 * Duration builders of the copy: o turns a count in a unit into a kotlin.time.Duration.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object bq6 {
    fun o(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)
}
