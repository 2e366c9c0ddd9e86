/*
 * Two floats packed into one long (x in the high 32 bits, y in the low), as a velocity or offset
 * of the UI copy is carried: PackedValue(0L) is zero in both. minus subtracts component by
 * component.
 */
package unnamed

class PackedValue(val packed: Long) {
    val x: Float get() = Float.fromBits((packed ushr 32).toInt())
    val y: Float get() = Float.fromBits(packed.toInt())

    operator fun minus(other: PackedValue): PackedValue {
        val dx = x - other.x
        val dy = y - other.y
        return PackedValue((dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL))
    }
}
