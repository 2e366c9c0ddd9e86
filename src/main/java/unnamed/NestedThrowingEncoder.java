/*
 * Encoder whose encode always throws via HashCodes.unsupported; loading the class registers a
 * Tagged map nested four levels deep.
 */
package unnamed;

public final class NestedThrowingEncoder implements Encoder {

    public static final NestedThrowingEncoder INSTANCE = new NestedThrowingEncoder();

    @Override
    public void encode(Object value, Object context) {
        throw HashCodes.unsupported(value);
    }

    static {
        // Built like a three-level chain with one more withTag level: tags 2, 3 and 4 wrap outward
        // from TagValue(1).
        HashCodes.register(HashCodes.singletonMap(Tagged.class,
                HashCodes.withTag(HashCodes.singletonMap(Tagged.class,
                        HashCodes.withTag(HashCodes.singletonMap(Tagged.class,
                                HashCodes.withTag(HashCodes.singletonMap(Tagged.class,
                                        new TagValue(1)), 2)), 3)), 4)));
    }
}
