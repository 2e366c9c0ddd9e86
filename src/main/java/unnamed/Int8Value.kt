/*
 * A signed 8-bit integer value of a watch message; it takes 1 byte in the dictionary.
 */
package unnamed

data class Int8Value(val value: Byte) : WatchValue() {
    override fun byteSize(): Int = Byte.SIZE_BYTES

    override fun rawValue(): Any = value
}
