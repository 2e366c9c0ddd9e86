/*
 * The watch listener's names for the kinds of a watch message value: each builds the WatchValue
 * kind of that name, so decoded messages carry the values the watch app code delivers.
 */
package unnamed

object KvObject {
    fun Int8(value: Byte) = Int8Value(value)

    fun Uint8(value: UByte) = UInt8Value(value)

    fun Int16(value: Short) = Int16Value(value)

    fun Uint16(value: UShort) = UInt16Value(value)

    fun Int32(value: Int) = Int32Value(value)

    fun Uint32(value: UInt) = UInt32Value(value)

    fun Bytes(value: ByteArray) = ByteArrayValue(value)

    fun CString(value: String) = StringValue(value)
}
