/*
 * Layout node bounding its content's size: minimum and maximum width and height in dp, NaN for
 * "not given". With enforceIncoming the bounds are kept inside the incoming constraints (as
 * widthIn/heightIn do); without it they replace them (as size does).
 */
package unnamed;

/**
 * Measures its single child under constraints built from the dp bounds, converted to px, and then
 * lays itself out at exactly the size the child chose, with the child at the origin. Only the
 * bounds that are given change anything: each side left as NaN passes the incoming value through
 * unchanged. The four bound fields and enforceIncoming are read on every measure, so a change to
 * them applies from the next measure onward.
 */
public final class SizeNode extends ModifierNode implements MeasuringNode {
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;
    public float maxWidth = Float.NaN;
    public float maxHeight = Float.NaN;
    public boolean enforceIncoming = true;

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableRef measurable, long constraints) {
        int inMinW = Constraints.minWidthOf(constraints);
        int inMaxW = Constraints.maxWidthOf(constraints);
        int inMinH = Constraints.minHeightOf(constraints);
        int inMaxH = Constraints.maxHeightOf(constraints);
        // A bound that is not given becomes INFINITY, so it sets no cap, and a negative px value
        // is raised to 0.
        int maxW = Float.isNaN(maxWidth) ? Constraints.INFINITY : Math.max(0, context.toPx(maxWidth));
        int maxH = Float.isNaN(maxHeight) ? Constraints.INFINITY : Math.max(0, context.toPx(maxHeight));
        // The minimum is capped at the maximum first; with min 200 px and max 100 px, both end up
        // as 100 px.
        int minW = Float.isNaN(minWidth) ? 0 : Math.max(0, Math.min(context.toPx(minWidth), maxW));
        int minH = Float.isNaN(minHeight) ? 0 : Math.max(0, Math.min(context.toPx(minHeight), maxH));
        long target;
        if (enforceIncoming) {
            // Each given bound is pulled into the incoming range: with incoming width 0..300 and
            // min 400 px, newMinW is 300.
            int newMinW = Float.isNaN(minWidth) ? inMinW : clamp(minW, inMinW, inMaxW);
            int newMaxW = Float.isNaN(maxWidth) ? inMaxW : clamp(maxW, inMinW, inMaxW);
            int newMinH = Float.isNaN(minHeight) ? inMinH : clamp(minH, inMinH, inMaxH);
            int newMaxH = Float.isNaN(maxHeight) ? inMaxH : clamp(maxH, inMinH, inMaxH);
            // Taking the larger value keeps each maximum at least as large as its minimum.
            target = Constraints.create(newMinW, Math.max(newMinW, newMaxW), newMinH, Math.max(newMinH, newMaxH));
        } else {
            // Here the given bounds replace the incoming ones outright and may lie outside them.
            target = Constraints.create(Float.isNaN(minWidth) ? inMinW : minW, Float.isNaN(maxWidth) ? inMaxW : maxW,
                    Float.isNaN(minHeight) ? inMinH : minH, Float.isNaN(maxHeight) ? inMaxH : maxH);
        }
        PlacedItem placed = measurable.measure(target);
        return context.layout(placed.width, placed.height, CenterAlignment.INSTANCE, scope -> {
            ((PlacementScope) scope).placeRelative(placed, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * When min is greater than max, min wins.
     */
    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
