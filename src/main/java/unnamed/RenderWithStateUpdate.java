/*
 * The restart block of ComposeHelpersKt.renderWithState: runs it again with the same modifier,
 * measure block and change flags, forced to run (bit 0).
 */
package unnamed;

public final class RenderWithStateUpdate implements ph1 {
    private final Modifier2 modifier;
    private final SuspendFunction measureBlock;
    private final int changed;

    public RenderWithStateUpdate(Modifier2 modifier, SuspendFunction measureBlock, int changed) {
        this.modifier = modifier;
        this.measureBlock = measureBlock;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeHelpersKt.renderWithState(modifier, measureBlock, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
