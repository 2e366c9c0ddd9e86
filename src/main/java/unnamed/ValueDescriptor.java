/*
 * An MQTT 5 property (an r76) under the member names ByteValue gives: getEncodedSize is the bytes
 * it takes in a property list (identifier byte included), getArity its identifier and getConverter
 * the writer of its value; r76's a, b and c read them.
 */
package unnamed;

public interface ValueDescriptor extends r76 {
    int getEncodedSize();

    int getArity();

    SuspendFunction getConverter();

    @Override
    default int a() {
        return getEncodedSize();
    }

    @Override
    default int b() {
        return getArity();
    }

    @Override
    default ph1 c() {
        return getConverter();
    }
}
