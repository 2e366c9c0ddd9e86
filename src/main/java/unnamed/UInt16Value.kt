/*
 * An unsigned 16-bit integer value of a watch message; it takes 2 bytes in the dictionary.
 */
package unnamed

data class UInt16Value(val value: UShort) : WatchValue() {
    override fun byteSize(): Int = UShort.SIZE_BYTES

    override fun rawValue(): Any = value
}
