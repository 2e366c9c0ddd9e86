/*
 * Layout node of a scroll container: the content is measured without a bound along the scroll
 * axis, the container takes what its constraints allow, and the content is placed moved back by
 * the scroll position. The overflow becomes the position's maximum.
 */
package unnamed;

public final class ScrollLayoutNode extends ModifierNode implements MeasuringNode {
    public ScrollPosition state;
    public boolean isVertical;

    @Override
    public void onAttach() {
        state.container = layoutNode;
    }

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableRef measurable, long constraints) {
        long childConstraints = isVertical
                ? Constraints.create(Constraints.minWidthOf(constraints), Constraints.maxWidthOf(constraints), 0, Constraints.INFINITY)
                : Constraints.create(0, Constraints.INFINITY, Constraints.minHeightOf(constraints), Constraints.maxHeightOf(constraints));
        PlacedItem placed = measurable.measure(childConstraints);
        int width = Constraints.constrainWidth(constraints, placed.width);
        int height = Constraints.constrainHeight(constraints, placed.height);
        state.setMaxValue(isVertical ? placed.height - height : placed.width - width);
        state.container = layoutNode;
        return context.layout(width, height, CenterAlignment.INSTANCE, scope -> {
            int offset = -state.value;
            ((PlacementScope) scope).placeRelative(placed, isVertical ? 0 : offset, isVertical ? offset : 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
