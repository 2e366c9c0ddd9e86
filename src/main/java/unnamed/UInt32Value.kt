/*
 * An unsigned 32-bit integer value of a watch message; it takes 4 bytes in the dictionary.
 */
package unnamed

data class UInt32Value(val value: UInt) : WatchValue() {
    override fun byteSize(): Int = UInt.SIZE_BYTES

    override fun rawValue(): Any = value
}
