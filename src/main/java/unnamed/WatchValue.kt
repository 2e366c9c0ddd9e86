/*
 * One value of a watch app message dictionary: a string, a byte array, or a signed or unsigned
 * integer of 8, 16 or 32 bits. byteSize is the room the value takes in the dictionary sent to the
 * watch, and rawValue is the value itself, whose text is its decimal number for the integer kinds
 * (unsigned kinds print unsigned, so UInt32Value(UInt.MAX_VALUE) reads "4294967295").
 */
package unnamed

sealed class WatchValue {
    /** Bytes the value occupies in a message dictionary. */
    abstract fun byteSize(): Int

    /** The wrapped value as it is held. */
    abstract fun rawValue(): Any
}
