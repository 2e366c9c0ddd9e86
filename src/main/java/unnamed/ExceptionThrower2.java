/*
 * A fallback RecordEncoder: encode throws what HashCodes.unsupported builds for the value and writes
 * nothing. Loading the class builds the properties of its 3 fields
 * (tags 1 to 3, each a Tagged TagValue).
 */
package unnamed;

public final class ExceptionThrower2 implements RecordEncoder {
    public static final ExceptionThrower2 INSTANCE = new ExceptionThrower2();

    static {
        HashCodes.wrapMap(
            HashCodes.singletonMap(Tagged.class,
                HashCodes.withTag(
                    HashCodes.singletonMap(Tagged.class,
                        HashCodes.withTag(HashCodes.singletonMap(Tagged.class, new TagValue(1)), 2)
                    ), 3
                )
            )
        );
    }

    @Override
    public final void encode(Object p1, Object p2) {
        throw HashCodes.unsupported(p1);
    }
}
