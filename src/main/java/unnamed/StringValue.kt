/*
 * A text value of a watch message; it takes as many bytes as its UTF-8 encoding: "abc" takes 3 and
 * "é" takes 2.
 */
package unnamed

class StringValue(val value: String) : WatchValue() {
    override fun byteSize(): Int = value.encodeToByteArray().size

    override fun rawValue(): Any = value

    override fun equals(other: Any?): Boolean = other is StringValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "StringValue(value=$value)"
}
