/*
 * A byte array value of a watch message; it takes as many bytes as it holds. Two values are equal
 * when their contents are.
 */
package unnamed

class ByteArrayValue(val value: ByteArray) : WatchValue() {
    override fun byteSize(): Int = value.size

    override fun rawValue(): Any = value

    override fun equals(other: Any?): Boolean = other is ByteArrayValue && other.value.contentEquals(value)

    override fun hashCode(): Int = value.contentHashCode()

    override fun toString(): String = "ByteArrayValue(value=${value.contentToString()})"
}
