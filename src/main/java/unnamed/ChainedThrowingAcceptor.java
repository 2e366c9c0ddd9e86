/*
 * A fallback RecordEncoder: encode throws what HashCodes.unsupported builds for the value and writes
 * nothing. Loading the class builds the properties of its 8 fields
 * (tags 1 to 8, each a Tagged TagValue).
 */
package unnamed;

public final class ChainedThrowingAcceptor implements RecordEncoder {
    public static final ChainedThrowingAcceptor INSTANCE;

    static {
        ChainedThrowingAcceptor instance = new ChainedThrowingAcceptor();
        INSTANCE = instance;

        HashCodes.wrapMap(HashCodes.singletonMap(Tagged.class, HashCodes.withTag(
                HashCodes.singletonMap(Tagged.class, HashCodes.withTag(
                HashCodes.singletonMap(Tagged.class, HashCodes.withTag(
                HashCodes.singletonMap(Tagged.class, HashCodes.withTag(
                HashCodes.singletonMap(Tagged.class, HashCodes.withTag(
                HashCodes.singletonMap(Tagged.class, HashCodes.withTag(
                HashCodes.singletonMap(Tagged.class, HashCodes.withTag(
                HashCodes.singletonMap(Tagged.class, new TagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void encode(Object descriptor, Object value) {
        throw HashCodes.unsupported(descriptor);
    }
}
