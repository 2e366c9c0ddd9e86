/*
 * A composition local whose default is computed from the other locals where it is read
 * (compositionLocalWithComputedDefaultOf): where nothing provides it, the computation is called
 * with the locals in effect there (a CompositionContext) and its result is the value.
 */
package unnamed;

public final class he0 extends CompositionLocal {
    private final Object computation;

    public he0(Object computation) {
        super(null);
        this.computation = computation;
    }

    /** The default where locals are in effect. */
    final Object computeDefault(CompositionContext locals) {
        return ComposableLambdas.call(computation, locals);
    }
}
