/*
 * A fallback RecordEncoder: encode throws what HashCodes.unsupported builds for the value and writes
 * nothing. Loading the class builds the properties of its 3 fields
 * (tags 1 to 3, each a Tagged TagValue).
 */
package unnamed;

public final class ErrorThrower implements RecordEncoder {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    static {
        Class<Tagged> cls = Tagged.class;
        Class<Tagged> cls2 = Tagged.class;
        HashCodes.wrapMap(HashCodes.singletonMap(Tagged.class,
                HashCodes.withTag(HashCodes.singletonMap(cls2, HashCodes.withTag(HashCodes.singletonMap(cls, new TagValue(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw HashCodes.unsupported(obj);
    }
}
