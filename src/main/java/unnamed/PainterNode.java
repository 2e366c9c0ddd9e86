/*
 * Sizes and draws a Painter over its layout node. When sizeToIntrinsics is on and the painter has
 * an intrinsic size, the node asks for that size (scaled by contentScale to fit the constraints) as
 * its minimum; otherwise the content is measured as given. On drawing, the painter's intrinsic
 * size (a missing side takes the node's) is scaled by contentScale into the node's size, placed
 * there by alignment and drawn with alpha and colorFilter, then the content further in is drawn.
 */
package unnamed;

import android.graphics.ColorFilter;

public final class PainterNode extends ModifierNode implements MeasuringNode, DrawingNode {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    private boolean useIntrinsicSize() {
        if (!sizeToIntrinsics) {
            return false;
        }
        long size = painter.getIntrinsicSize();
        return size != SizeValues.UNSPECIFIED && isSpecified(SizeValues.first(size)) && isSpecified(SizeValues.second(size));
    }

    private static boolean isSpecified(float value) {
        return !Float.isNaN(value) && !Float.isInfinite(value);
    }

    /** srcSize scaled by contentScale into dstSize; an empty side or dstSize keeps dstSize. */
    private long scaledSize(long srcSize, long dstSize) {
        float srcWidth = SizeValues.first(srcSize);
        float srcHeight = SizeValues.second(srcSize);
        if (srcWidth == 0f || srcHeight == 0f || SizeValues.first(dstSize) == 0f || SizeValues.second(dstSize) == 0f) {
            return dstSize;
        }
        long scale = contentScale.computeScaleFactor(srcSize, dstSize);
        return SizeValues.pack(srcWidth * SizeValues.first(scale), srcHeight * SizeValues.second(scale));
    }

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableRef measurable, long constraints) {
        long modified = constraints;
        int maxWidth = Constraints.maxWidthOf(constraints);
        int maxHeight = Constraints.maxHeightOf(constraints);
        boolean fixed = Constraints.minWidthOf(constraints) == maxWidth && Constraints.minHeightOf(constraints) == maxHeight;
        if (useIntrinsicSize() && !fixed) {
            long intrinsic = painter.getIntrinsicSize();
            int width = Constraints.constrainWidth(constraints, Math.round(SizeValues.first(intrinsic)));
            int height = Constraints.constrainHeight(constraints, Math.round(SizeValues.second(intrinsic)));
            long scaled = scaledSize(intrinsic, SizeValues.pack(width, height));
            int minWidth = Constraints.constrainWidth(constraints, Math.round(SizeValues.first(scaled)));
            int minHeight = Constraints.constrainHeight(constraints, Math.round(SizeValues.second(scaled)));
            modified = Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
        }
        PlacedItem placed = measurable.measure(modified);
        return context.layout(placed.width, placed.height, java.util.Collections.emptyMap(), scope -> {
            ((PlacementScope) scope).placeRelative(placed, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void draw(ContentCanvasScope scope) {
        long dstSize = scope.getSize();
        long intrinsic = painter.getIntrinsicSize();
        float srcWidth = intrinsic != SizeValues.UNSPECIFIED && isSpecified(SizeValues.first(intrinsic)) ? SizeValues.first(intrinsic) : SizeValues.first(dstSize);
        float srcHeight = intrinsic != SizeValues.UNSPECIFIED && isSpecified(SizeValues.second(intrinsic)) ? SizeValues.second(intrinsic) : SizeValues.second(dstSize);
        long drawSize = scaledSize(SizeValues.pack(srcWidth, srcHeight), dstSize);
        long offset = alignment.align(
                Alignment.packInts(Math.round(SizeValues.first(drawSize)), Math.round(SizeValues.second(drawSize))),
                Alignment.packInts(Math.round(SizeValues.first(dstSize)), Math.round(SizeValues.second(dstSize))),
                scope);
        float dx = Alignment.firstInt(offset);
        float dy = Alignment.secondInt(offset);
        scope.getCanvas().translate(dx, dy);
        painter.draw(scope, drawSize, alpha, colorFilter);
        scope.getCanvas().translate(-dx, -dy);
        scope.drawContent();
    }
}
