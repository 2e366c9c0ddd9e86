/*
 * Singleton handler whose handle always throws the error that HashCodes.unsupported builds for the
 * value. Loading the class first registers an ErrorFactory binding for ErrorType.
 */
package unnamed;

public final class ThrowingHandler implements ExceptionHandler {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        HashCodes.install(HashCodes.binding(ErrorType.class, new ErrorFactory(1)));
    }

    @Override
    public final void handle(Object value, Object unused) {
        throw HashCodes.unsupported(value);
    }
}
