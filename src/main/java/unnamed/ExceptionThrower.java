/*
 * Always throws: accept turns its first argument into a Throwable through HashCodes.toThrowable
 * and ignores the second. Loading the class registers a handler for HandledType.
 */
package unnamed;

public final class ExceptionThrower
implements PairConsumer {
    public static final ExceptionThrower INSTANCE;

    @Override
    public final void accept(Object cancellationException, Object other) {
        throw HashCodes.toThrowable(cancellationException);
    }

    static {
        INSTANCE = new ExceptionThrower();
        HashCodes.register(HashCodes.entryOf(HandledType.class, new TypeHandler(1)));
    }
}
