/*
 * The scope a subcompose layout's measure block runs in: the measure scope of its root node
 * (density, layout direction, measureInto) plus subcompose, which composes content for a slot id
 * and gives back that slot's top nodes to measure.
 */
package unnamed;

import java.util.List;

public final class SubcomposeMeasureScope implements RowScope {
    private final SubcomposeLayoutState state;
    private final RowScope scope;

    SubcomposeMeasureScope(SubcomposeLayoutState state, RowScope scope) {
        this.state = state;
        this.scope = scope;
    }

    public List<LayoutNode> subcompose(Object slotId, Object content) {
        return state.subcompose(slotId, content);
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }

    @Override
    public LayoutDirectionValue getLayoutDirection() {
        return scope.getLayoutDirection();
    }
}
