/*
 * Layout node of padding: measures the content with the padding (dp, turned to pixels) taken off
 * the constraints and adds it back around the content's size. With isReliable the left and right
 * sides follow the layout direction (start and end); otherwise they stay absolute.
 */
package unnamed;

public final class PaddingNode extends UiNode implements MeasuringNode {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean isReliable;

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableRef measurable, long constraints) {
        int horizontal = context.toPx(left) + context.toPx(right);
        int vertical = context.toPx(top) + context.toPx(bottom);
        PlacedItem placed = measurable.measure(Constraints.offset(constraints, -horizontal, -vertical));
        int width = Constraints.constrainWidth(constraints, placed.width + horizontal);
        int height = Constraints.constrainHeight(constraints, placed.height + vertical);
        int x = context.toPx(left);
        int y = context.toPx(top);
        return context.layout(width, height, CenterAlignment.INSTANCE, scope -> {
            if (isReliable) {
                ((PlacementScope) scope).placeRelative(placed, x, y);
            } else {
                ((PlacementScope) scope).place(placed, x, y);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
