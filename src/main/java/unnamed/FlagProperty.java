/*
 * An MQTT 5 property (an r76) under the member names BooleanValue2 gives: getTypeId is the bytes
 * it takes in a property list (identifier byte included), getTypeSize its identifier and
 * getTypeInfo the writer of its value; r76's a, b and c read them.
 */
package unnamed;

public interface FlagProperty extends r76 {
    int getTypeId();

    int getTypeSize();

    ValueCallback getTypeInfo();

    @Override
    default int a() {
        return getTypeId();
    }

    @Override
    default int b() {
        return getTypeSize();
    }

    @Override
    default ph1 c() {
        return getTypeInfo();
    }
}
