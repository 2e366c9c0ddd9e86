/*
 * A fallback RecordEncoder: encode throws what HashCodes.unsupported builds for the value and writes
 * nothing. Loading the class builds the properties of its 4 fields
 * (tags 1 to 4, each a Tagged TagValue).
 */
package unnamed;

public final class NestedThrowingEncoder implements RecordEncoder {

    public static final NestedThrowingEncoder INSTANCE = new NestedThrowingEncoder();

    @Override
    public void encode(Object value, Object context) {
        throw HashCodes.unsupported(value);
    }

    static {
        HashCodes.wrapMap(HashCodes.singletonMap(Tagged.class,
                HashCodes.withTag(HashCodes.singletonMap(Tagged.class,
                        HashCodes.withTag(HashCodes.singletonMap(Tagged.class,
                                HashCodes.withTag(HashCodes.singletonMap(Tagged.class,
                                        new TagValue(1)), 2)), 3)), 4)));
    }
}
