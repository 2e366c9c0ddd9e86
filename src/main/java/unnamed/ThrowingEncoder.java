/*
 * Encoder that never returns normally from encode, since it throws what HashCodes.unsupported
 * builds; loading the class registers a three-level nested Tagged map.
 */
package unnamed;

/**
 * Always throws when asked to encode a value.
 */
public final class ThrowingEncoder implements Encoder {

    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    @Override
    public void encode(Object value, Object context) {
        throw HashCodes.unsupported(value);
    }

    static {
        // The innermost map ties Tagged to TagValue(1); withTag with 2, then with 3, wraps each
        // level inside a new Tagged map.
        HashCodes.register(HashCodes.singletonMap(Tagged.class,
                HashCodes.withTag(HashCodes.singletonMap(Tagged.class,
                        HashCodes.withTag(HashCodes.singletonMap(Tagged.class,
                                new TagValue(1)), 2)), 3)));
    }
}
