/*
 * A fallback RecordEncoder: encode throws what HashCodes.unsupported builds for the value and writes
 * nothing. Loading the class builds the properties of its 3 fields
 * (tags 1 to 3, each a Tagged TagValue).
 */
package unnamed;

public final class ExceptionThrowerWithMeta implements RecordEncoder {
    public static final ExceptionThrowerWithMeta INSTANCE;

    @Override
    public final void encode(Object performance, Object device) {
        throw HashCodes.unsupported(performance);
    }

    static {
        ExceptionThrowerWithMeta instance = new ExceptionThrowerWithMeta();
        INSTANCE = instance;
        Class kclass1 = Tagged.class;
        Class kclass2 = Tagged.class;
        HashCodes.wrapMap(HashCodes.singletonMap(Tagged.class, HashCodes.withTag(HashCodes.singletonMap(kclass2, HashCodes.withTag(HashCodes.singletonMap(kclass1, new TagValue(1)), 2)), 3)));
    }
}
