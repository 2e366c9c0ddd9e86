/*
 * An MQTT 5 property (an r76) under the member names ByteValue2 gives: getTypeId is the bytes it
 * takes in a property list (identifier byte included), getSize its identifier and getSerializer
 * the writer of its value; r76's a, b and c read them.
 */
package unnamed;

public interface ByteProperty extends r76 {
    int getTypeId();

    int getSize();

    ph1 getSerializer();

    @Override
    default int a() {
        return getTypeId();
    }

    @Override
    default int b() {
        return getSize();
    }

    @Override
    default ph1 c() {
        return getSerializer();
    }
}
