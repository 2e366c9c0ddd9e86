/*
 * A fallback RecordEncoder: encode throws what HashCodes.unsupported builds for the value and writes
 * nothing. Loading the class builds the properties of its 2 fields
 * (tags 1 and 2, each a Tagged TagValue).
 */
package unnamed;

public final class uh6
implements RecordEncoder {
    public static final uh6 a = new uh6();

    static {
        Class<Tagged> type = Tagged.class;
        HashCodes.wrapMap(HashCodes.singletonMap(Tagged.class, HashCodes.withTag(HashCodes.singletonMap(type, new TagValue(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw HashCodes.unsupported(value);
    }
}
