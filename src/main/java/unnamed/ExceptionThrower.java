/*
 * A fallback RecordEncoder: encode throws what HashCodes.unsupported builds for the value and writes
 * nothing. Loading the class builds its one field's properties
 * (tag 1, a Tagged TagValue).
 */
package unnamed;

public final class ExceptionThrower
implements RecordEncoder {
    public static final ExceptionThrower INSTANCE;

    @Override
    public final void encode(Object cancellationException, Object other) {
        throw HashCodes.unsupported(cancellationException);
    }

    static {
        INSTANCE = new ExceptionThrower();
        HashCodes.wrapMap(HashCodes.singletonMap(Tagged.class, new TagValue(1)));
    }
}
