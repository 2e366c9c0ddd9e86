/*
 * Singleton kd3 whose a method always throws the exception HashCodes.e builds from the descriptor,
 * like ThrowingAcceptor but with a deeper static chain.
 */
package unnamed;

public final class ChainedThrowingAcceptor implements kd3 {
    public static final ChainedThrowingAcceptor INSTANCE;

    static {
        ChainedThrowingAcceptor instance = new ChainedThrowingAcceptor();
        INSTANCE = instance;

        // Starts from s37(1) and alternates HashCodes.i with w37.class and HashCodes.k with 2 up
        // to 8. The outermost result goes to HashCodes.n, and its return value is discarded.
        HashCodes.n(HashCodes.i(w37.class, HashCodes.k(
                HashCodes.i(w37.class, HashCodes.k(
                HashCodes.i(w37.class, HashCodes.k(
                HashCodes.i(w37.class, HashCodes.k(
                HashCodes.i(w37.class, HashCodes.k(
                HashCodes.i(w37.class, HashCodes.k(
                HashCodes.i(w37.class, HashCodes.k(
                HashCodes.i(w37.class, new s37(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void a(Object descriptor, Object value) {
        throw HashCodes.e(descriptor);
    }
}
