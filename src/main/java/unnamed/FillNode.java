/*
 * Layout node that makes its content fill a fraction of the incoming maximum width, height or
 * both (direction 0 width, 1 height, 2 both); an unbounded maximum leaves that side as it is.
 */
package unnamed;

public final class FillNode extends ModifierNode implements MeasuringNode {
    public int direction;
    public float fraction;

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableRef measurable, long constraints) {
        int minWidth = Constraints.minWidthOf(constraints);
        int maxWidth = Constraints.maxWidthOf(constraints);
        int minHeight = Constraints.minHeightOf(constraints);
        int maxHeight = Constraints.maxHeightOf(constraints);
        if (direction != 1 && maxWidth != Constraints.INFINITY) {
            int width = Math.max(minWidth, Math.min(Math.round(maxWidth * fraction), maxWidth));
            minWidth = width;
            maxWidth = width;
        }
        if (direction != 0 && maxHeight != Constraints.INFINITY) {
            int height = Math.max(minHeight, Math.min(Math.round(maxHeight * fraction), maxHeight));
            minHeight = height;
            maxHeight = height;
        }
        PlacedItem placed = measurable.measure(Constraints.create(minWidth, maxWidth, minHeight, maxHeight));
        return context.layout(placed.width, placed.height, CenterAlignment.INSTANCE, scope -> {
            ((PlacementScope) scope).placeRelative(placed, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
