/*
 * A text value of a watch message, carried as a zero-terminated UTF-8 string: "abc" takes 4 bytes.
 */
package unnamed

class StringValue(val value: String) : WatchValue() {
    override fun byteSize(): Int = value.encodeToByteArray().size + 1

    override fun rawValue(): Any = value

    override fun equals(other: Any?): Boolean = other is StringValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "StringValue(value=$value)"
}
