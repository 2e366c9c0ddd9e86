/*
 * A signed 32-bit integer value of a watch message; it takes 4 bytes in the dictionary.
 */
package unnamed

data class Int32Value(val value: Int) : WatchValue() {
    override fun byteSize(): Int = Int.SIZE_BYTES

    override fun rawValue(): Any = value
}
