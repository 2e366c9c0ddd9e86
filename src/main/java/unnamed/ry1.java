/*
 * The composition local of the indication (what a pressed component draws over itself): a, made
 * with kind 1 as it rarely changes, and defaulting to qo0.a, the shared default indication
 * (DefaultValueProvider index 13).
 */
package unnamed;

public final class ry1 {
    public static final p11 a = new p11(1, new DefaultValueProvider(13));

    private ry1() {
    }

    /**
     * The chain with the indication drawn for the interactions of interactionSource. This copy
     * draws no indication (uy1 has nothing to draw), so the chain is given back as it is.
     */
    public static Modifier2 a(Modifier modifier, Object interactionSource, uy1 indication) {
        return Modifier.Companion.then(modifier);
    }
}
