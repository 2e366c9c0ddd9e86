/*
 * One minute of a watch's minute history, as the record detail lists it: steps, the movement
 * count (VMC), the watch's packed orientation code, the light level (1 very dark to 4 very light)
 * and the recorded heart rate, the last two null when the watch gave none.
 */
package unnamed

class MinuteRecord(
    @JvmField val steps: Int,
    @JvmField val movementCount: Int,
    @JvmField val orientation: Int,
    @JvmField val light: Int?,
    @JvmField val heartRate: Int?,
)

/**
 * A watch's minute history for a requested window (startMs to endMs): one entry per minute
 * returned, null for a minute whose record was invalid.
 */
class MinuteSummary(
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
    @JvmField val records: ArrayList<MinuteRecord?>,
) {
    /** The minutes with a valid record. */
    fun validCount(): Int = records.count { it != null }
}
