/*
 * Singleton kd3 whose a method always throws the exception HashCodes.e builds from the descriptor.
 * The static block also passes a three-level HashCodes chain to HashCodes.n.
 */
package unnamed;

public final class ThrowingAcceptor implements kd3 {
    public static final ThrowingAcceptor INSTANCE;

    static {
        ThrowingAcceptor instance = new ThrowingAcceptor();
        INSTANCE = instance;

        HashCodes.n(HashCodes.i(w37.class, HashCodes.k(
                HashCodes.i(w37.class, HashCodes.k(
                HashCodes.i(w37.class, new s37(1)), 2)), 3)));
    }

    @Override
    public final void a(Object descriptor, Object value) {
        throw HashCodes.e(descriptor);
    }
}
