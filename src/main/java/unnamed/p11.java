/*
 * A composition local made with a kind and a default factory: kind 0 for a value expected to
 * change while provided (compositionLocalOf), 1 for one that rarely does (staticCompositionLocalOf).
 * Both behave as every CompositionLocal here: a change reruns what lies under the provider. a is
 * provides.
 */
package unnamed;

public class p11 extends CompositionLocal {
    public final int kind;

    public p11(int kind, Object defaultFactory) {
        super(defaultFactory);
        this.kind = kind;
    }

    /** provides under its short name; a boxed colour (a90) is provided as its packed value. */
    public final ProvidedValue a(Object value) {
        return provides(value instanceof a90 ? (Object) ((a90) value).a : value);
    }
}
