/*
 * The restart block of ComposeHelpersKt.renderContent: runs it again with the same state,
 * modifier, measure block and change flags, forced to run (bit 0).
 */
package unnamed;

public final class RenderContentUpdate implements ph1 {
    private final SubcomposeLayoutState state;
    private final Modifier2 modifier;
    private final SuspendFunction measureBlock;
    private final int changed;

    public RenderContentUpdate(SubcomposeLayoutState state, Modifier2 modifier, SuspendFunction measureBlock, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.measureBlock = measureBlock;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeHelpersKt.renderContent(state, modifier, measureBlock, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
