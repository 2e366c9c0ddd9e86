/*
 * The side effect a subcompose layout registers after a pass that did not skip it: its slots
 * compose again on the next measure (SubcomposeLayoutState.forceRecomposeChildren).
 */
package unnamed;

public final class ForceRecomposeChildren implements Action {
    private final SubcomposeLayoutState state;

    public ForceRecomposeChildren(SubcomposeLayoutState state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.forceRecomposeChildren();
        return kotlin.Unit.INSTANCE;
    }
}
