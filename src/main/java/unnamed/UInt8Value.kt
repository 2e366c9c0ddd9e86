/*
 * An unsigned 8-bit integer value of a watch message; it takes 1 byte in the dictionary.
 */
package unnamed

data class UInt8Value(val value: UByte) : WatchValue() {
    override fun byteSize(): Int = UByte.SIZE_BYTES

    override fun rawValue(): Any = value
}
