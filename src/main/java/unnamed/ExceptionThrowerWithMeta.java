/*
 * Single PairConsumer whose accept always throws the exception built from its first argument and
 * ignores the second; loading the class registers two TypeTag bindings with HashCodes.
 */
package unnamed;

public final class ExceptionThrowerWithMeta implements PairConsumer {
    public static final ExceptionThrowerWithMeta INSTANCE;

    @Override
    public final void accept(Object performance, Object device) {
        throw HashCodes.createException(performance);
    }

    static {
        ExceptionThrowerWithMeta instance = new ExceptionThrowerWithMeta();
        INSTANCE = instance;
        Class kclass1 = TypeTag.class;
        Class kclass2 = TypeTag.class;
        HashCodes.register(HashCodes.bind(TypeTag.class, HashCodes.withIndex(HashCodes.bind(kclass2, HashCodes.withIndex(HashCodes.bind(kclass1, new TagSeed(1)), 2)), 3)));
    }
}
