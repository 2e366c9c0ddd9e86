/*
 * A stateless singleton PairConsumer that always fails: accept throws the exception HashCodes.fail
 * builds from the first argument and ignores the second.
 */
package unnamed;

public final class NestedErrorThrower implements PairConsumer {
    public static final NestedErrorThrower INSTANCE = new NestedErrorThrower();

    static {
        Class<Fields> cls = Fields.class;
        Class<Fields> cls2 = Fields.class;
        Class<Fields> cls3 = Fields.class;
        Class<Fields> cls4 = Fields.class;
        // Registers once, at class load, a descriptor for Fields that nests Marker(1) inside
        // annotations 2 through 5, wrapped four levels deep.
        HashCodes.register(HashCodes.of(Fields.class,
                HashCodes.annotate(HashCodes.of(cls4, HashCodes.annotate(HashCodes.of(cls3, HashCodes.annotate(
                        HashCodes.of(cls2, HashCodes.annotate(HashCodes.of(cls, new Marker(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw HashCodes.fail(obj);
    }
}
