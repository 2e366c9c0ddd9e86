/*
 * A fallback RecordEncoder: encode throws what HashCodes.unsupported builds for the value and writes
 * nothing. Loading the class builds the properties of its 5 fields
 * (tags 1 to 5, each a Tagged TagValue).
 */
package unnamed;

public final class NestedErrorThrower implements RecordEncoder {
    public static final NestedErrorThrower INSTANCE = new NestedErrorThrower();

    static {
        Class<Tagged> cls = Tagged.class;
        Class<Tagged> cls2 = Tagged.class;
        Class<Tagged> cls3 = Tagged.class;
        Class<Tagged> cls4 = Tagged.class;
        HashCodes.wrapMap(HashCodes.singletonMap(Tagged.class,
                HashCodes.withTag(HashCodes.singletonMap(cls4, HashCodes.withTag(HashCodes.singletonMap(cls3, HashCodes.withTag(
                        HashCodes.singletonMap(cls2, HashCodes.withTag(HashCodes.singletonMap(cls, new TagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw HashCodes.unsupported(obj);
    }
}
