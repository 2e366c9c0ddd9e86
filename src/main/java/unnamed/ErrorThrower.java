/*
 * A stateless singleton PairConsumer whose accept always throws the exception HashCodes.fail
 * builds from the first argument; the second argument is ignored.
 */
package unnamed;

public final class ErrorThrower implements PairConsumer {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    static {
        // Registers once, at class load, a descriptor for Fields that wraps Marker(1) in
        // annotations 2 and 3.
        Class<Fields> cls = Fields.class;
        Class<Fields> cls2 = Fields.class;
        HashCodes.register(HashCodes.of(Fields.class,
                HashCodes.annotate(HashCodes.of(cls2, HashCodes.annotate(HashCodes.of(cls, new Marker(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashCodes.fail(obj);
    }
}
