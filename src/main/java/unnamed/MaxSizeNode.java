/*
 * Layout node sizing its content to the content's intrinsic width (direction 0) or height (1):
 * Min or Max as size says. With enforce the size is kept inside the incoming constraints;
 * without, it is only a preference the constraints may override.
 */
package unnamed;

public final class MaxSizeNode extends a43 implements MeasuringNode {
    public final int direction;
    public IntrinsicSize size = IntrinsicSize.Max;
    public boolean enforce = true;

    public MaxSizeNode(int direction) {
        this.direction = direction;
    }

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableRef measurable, long constraints) {
        LayoutResolver content = (LayoutResolver) measurable;
        long target;
        if (direction == 0) {
            int height = Constraints.maxHeightOf(constraints);
            int width = size == IntrinsicSize.Min ? content.minIntrinsicWidth(height) : content.maxIntrinsicWidth(height);
            if (enforce) {
                width = Constraints.constrainWidth(constraints, width);
            }
            target = Constraints.create(width, width, Constraints.minHeightOf(constraints), height);
        } else {
            int width = Constraints.maxWidthOf(constraints);
            int height = size == IntrinsicSize.Min ? content.minIntrinsicHeight(width) : content.maxIntrinsicHeight(width);
            if (enforce) {
                height = Constraints.constrainHeight(constraints, height);
            }
            target = Constraints.create(Constraints.minWidthOf(constraints), width, height, height);
        }
        PlacedItem placed = measurable.measure(target);
        return context.layout(placed.width, placed.height, CenterAlignment.INSTANCE, scope -> {
            ((PlacementScope) scope).placeRelative(placed, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
