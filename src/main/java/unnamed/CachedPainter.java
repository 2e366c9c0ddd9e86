/*
 * Draws a shape-filled background behind a node's content and exposes the shape to semantics. A
 * rectangle is filled directly; other shapes reuse an outline cached against draw size, layout
 * direction and shape, and the outline is rebuilt only when one of these changes. dispose clears
 * the cache so the next draw rebuilds it.
 */
package unnamed;

import java.util.Objects;

public final class CachedPainter extends ModifierNode implements DrawingNode, ReadObserverNode, SemanticsProvider {
    /**
     * Compared against BasicShapes.RECTANGLE to choose the fast path, and passed to semantics as
     * the shape.
     */
    public OutlineShape painterTint;
    /**
     * Used as the fill colour; Colors.UNSPECIFIED skips the background while the content is still
     * drawn.
     */
    public long intrinsicSize;
    public LayoutDirectionValue cachedLayoutDirection;
    /**
     * Filled by the NodeTask during observeReads, then taken and reset to null by draw.
     */
    public ShapeOutline pendingCache;
    public ShapeOutline cachedOutline;
    public long cachedSize;
    public OutlineShape cachedTint;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void dispose() {
        // Packed pair of NaN floats: no cached size.
        this.cachedSize = 9205357640488583168L;
        this.cachedLayoutDirection = null;
        this.cachedOutline = null;
        this.cachedTint = null;
        invalidate();
    }

    @Override
    public final void draw(ContentCanvasScope contentDrawScope) {
        CanvasScope dcs = contentDrawScope.canvasScope;
        if (this.painterTint == BasicShapes.RECTANGLE) {
            if (!ColorValues.isSame(this.intrinsicSize, Colors.UNSPECIFIED)) {
                CanvasScope.fillRect(contentDrawScope, this.intrinsicSize, 0L, 0L, 126);
            }
        } else {
            ShapeOutline nextOutline;
            ShapeOutline outline;
            // The cached outline is reused only when size, layout direction and shape all still
            // match.
            if (SizeValues.isSame(dcs.getSize(), this.cachedSize) && contentDrawScope.getLayoutDirection() == this.cachedLayoutDirection && Objects2.areEqual(this.cachedTint, this.painterTint)) {
                outline = this.cachedOutline;
                Objects.requireNonNull(outline);
                nextOutline = outline;
            } else {
                // The task must set pendingCache here, or requireNonNull below throws. Clearing
                // the field afterwards keeps a stale outline from being picked up on a later
                // rebuild.
                ObserverNodes.observeReads(this, new NodeTask(4, this, contentDrawScope));
                nextOutline = this.pendingCache;
                this.pendingCache = null;
            }

            this.cachedOutline = nextOutline;
            this.cachedSize = dcs.getSize();
            this.cachedLayoutDirection = contentDrawScope.getLayoutDirection();
            this.cachedTint = this.painterTint;
            Objects.requireNonNull(nextOutline);
            if (!ColorValues.isSame(this.intrinsicSize, Colors.UNSPECIFIED)) {
                OutlineDrawing.drawOutline(contentDrawScope, nextOutline, this.intrinsicSize);
            }
        }

        // Content is drawn last on both paths, so the background stays underneath it.
        contentDrawScope.drawContent();
    }

    @Override
    public final void applySemantics(SemanticsScope drawScope) {
        SemanticsHelpers.setShape(drawScope, this.painterTint);
    }
}
