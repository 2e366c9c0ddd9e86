/*
 * Implements ValueConverter by forwarding invoke to a ph1 and map to a Callback2; it holds no
 * other state.
 */
package unnamed;

public final class DelegatingPair implements ValueConverter {
    public final ph1 invoker;
    public final Callback2 mapper;

    public DelegatingPair(ph1 suspendFunction, Callback2 callback2) {
        this.invoker = suspendFunction;
        this.mapper = callback2;
    }

    @Override
    public final Object invoke(ConversionScope p1, Object p2) {
        // Both arguments are passed through unchanged.
        return this.invoker.invoke(p1, p2);
    }

    @Override
    public final Object map(Object p1) {
        return this.mapper.call(p1);
    }
}
