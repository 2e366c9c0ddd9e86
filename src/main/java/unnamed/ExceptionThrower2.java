/*
 * PairConsumer singleton whose accept always throws the exception that HashCodes.unsupported
 * builds from its first argument; the second argument is ignored.
 */
package unnamed;

public final class ExceptionThrower2 implements PairConsumer {
    public static final ExceptionThrower2 INSTANCE = new ExceptionThrower2();

    static {
        // Runs once at class load, after INSTANCE has been assigned; its result is discarded.
        HashCodes.seal(
            HashCodes.bind(TagAnnotation.class,
                HashCodes.withIndex(
                    HashCodes.bind(TagAnnotation.class,
                        HashCodes.withIndex(HashCodes.bind(TagAnnotation.class, new TagValue(1)), 2)
                    ), 3
                )
            )
        );
    }

    @Override
    public final void accept(Object p1, Object p2) {
        throw HashCodes.unsupported(p1);
    }
}
