/*
 * A signed 16-bit integer value of a watch message; it takes 2 bytes in the dictionary.
 */
package unnamed

data class Int16Value(val value: Short) : WatchValue() {
    override fun byteSize(): Int = Short.SIZE_BYTES

    override fun rawValue(): Any = value
}
