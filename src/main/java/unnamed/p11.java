/*
 * A composition local made with a kind and a default factory: kind 0 for a value expected to
 * change while provided (compositionLocalOf), 1 for one that rarely does (staticCompositionLocalOf).
 * Both behave as every CompositionLocal here: a change reruns what lies under the provider.
 */
package unnamed;

public class p11 extends CompositionLocal {
    public final int kind;

    public p11(int kind, Object defaultFactory) {
        super(defaultFactory);
        this.kind = kind;
    }
}
