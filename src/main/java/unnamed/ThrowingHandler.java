/*
 * A fallback RecordEncoder: encode throws what HashCodes.unsupported builds for the value and writes
 * nothing. Loading the class builds its one field's properties
 * (tag 1, a Tagged TagValue).
 */
package unnamed;

public final class ThrowingHandler implements RecordEncoder {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        HashCodes.wrapMap(HashCodes.singletonMap(Tagged.class, new TagValue(1)));
    }

    @Override
    public final void encode(Object value, Object unused) {
        throw HashCodes.unsupported(value);
    }
}
