/*
 * A fallback RecordEncoder: encode throws what HashCodes.unsupported builds for the value and writes
 * nothing. Loading the class builds the properties of its 3 fields
 * (tags 1 to 3, each a Tagged TagValue).
 */
package unnamed;

public final class ThrowingEncoder implements RecordEncoder {

    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    @Override
    public void encode(Object value, Object context) {
        throw HashCodes.unsupported(value);
    }

    static {
        HashCodes.wrapMap(HashCodes.singletonMap(Tagged.class,
                HashCodes.withTag(HashCodes.singletonMap(Tagged.class,
                        HashCodes.withTag(HashCodes.singletonMap(Tagged.class,
                                new TagValue(1)), 2)), 3)));
    }
}
