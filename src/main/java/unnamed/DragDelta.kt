/*
 * One drag movement as the drag scroller receives it (SignalCoroutineBody kind 19): the offset
 * moved (two floats packed as SizeValues), when (uptime millis), and whether the drag ended with it.
 */
package unnamed

class DragDelta(@JvmField val offset: Long, @JvmField val time: Long, @JvmField val isFinal: Boolean) {
    /** This movement and a later one as one: the offsets added, the later time, final if either is. */
    operator fun plus(other: DragDelta): DragDelta = DragDelta(
        SizeValues.pack(SizeValues.first(offset) + SizeValues.first(other.offset), SizeValues.second(offset) + SizeValues.second(other.offset)),
        other.time,
        isFinal || other.isFinal,
    )
}
