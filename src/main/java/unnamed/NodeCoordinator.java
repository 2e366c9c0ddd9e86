/*
 * One step of measuring, placing, drawing and hit-testing a layout node. A node's steps run from
 * the outermost (the first layout modifier, or the inner step when there is none) to the inner
 * step, which measures the children with the node's measure policy. Each step is the Placeable
 * its outer step (or the parent) places; x and y are its position in the outer step, or, for the
 * outermost step, in the parent's inner step. Drawing and pointer-input modifier nodes belong to
 * the step of the next layout modifier after them, so they cover that step's size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class NodeCoordinator extends Placeable implements LayoutResolver, MeasureContext, u03, zi2 {
    public final LayoutNode layoutNode;
    public NodeCoordinator wrapped;
    public NodeCoordinator wrappedBy;
    public int x;
    public int y;
    public boolean placed;
    public MeasureOutcome result;
    public final ArrayList<BaseNode> drawNodes = new ArrayList<>();
    public final ArrayList<BaseNode> pointerNodes = new ArrayList<>();
    /** While set, placing this step records its position without placing what it holds. */
    public boolean shallowPlacing;
    /** While set, this step is re-placed only to read an alignment line: the node is not told it was placed. */
    public boolean placingForAlignment;

    protected NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    protected abstract MeasureOutcome measureContent(long constraints);

    @Override
    public final Placeable measure(long constraints) {
        measurementConstraints = constraints;
        MeasureOutcome outcome = measureContent(constraints);
        result = outcome;
        setMeasuredSize(outcome.getWidth(), outcome.getHeight());
        return this;
    }

    @Override
    protected final void placeAt(int x, int y) {
        this.x = x + apparentOffsetX();
        this.y = y + apparentOffsetY();
        placed = true;
        MeasureOutcome outcome = result;
        if (outcome != null && !shallowPlacing) {
            outcome.placeChildren(new PlacementScope(measuredWidth, getLayoutDirection()));
        }
        if (wrappedBy == null && !placingForAlignment) {
            layoutNode.onPlaced();
        }
    }

    /** Places this step again where it was last placed, so what it holds is placed afresh. */
    public final void replace() {
        placeAt(x - apparentOffsetX(), y - apparentOffsetY());
    }

    /** Its position in the outer step: x in the high 32 bits, y in the low. */
    public final long position() {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /**
     * Where line lies in this step, or Integer.MIN_VALUE where no layout reports it: the inner step
     * reads its measure result; the others also look through the step they wrap.
     */
    public final int alignmentLinePosition(AlignmentLine line) {
        if (wrapped != null) {
            return LayoutUtils.calculateAlignment(this, line);
        }
        Integer position = result == null ? null : (Integer) result.getAlignmentLines().get(line);
        return position == null ? Integer.MIN_VALUE : position;
    }

    @Override
    public boolean A() {
        return layoutNode.isAttached();
    }

    @Override
    public Object getParentData() {
        return layoutNode.getParentData();
    }

    @Override
    public float getDensity() {
        return layoutNode.getDensity();
    }

    @Override
    public float getFontScale() {
        return layoutNode.getFontScale();
    }

    @Override
    public LayoutDirectionValue getLayoutDirection() {
        return layoutNode.getLayoutDirection();
    }

    /** Draws this step at its position: its drawing nodes, then what is further in. */
    public final void draw(AndroidCanvasScope scope) {
        if (!placed) {
            return;
        }
        scope.canvas.save();
        scope.canvas.translate(x, y);
        long saved = scope.size;
        scope.size = SizeValues.pack(measuredWidth, measuredHeight);
        drawFrom(scope, 0);
        scope.size = saved;
        scope.canvas.restore();
    }

    /** Draws from the index-th drawing node of this step inwards. */
    public final void drawFrom(AndroidCanvasScope scope, int index) {
        if (index < drawNodes.size()) {
            ((DrawingNode) drawNodes.get(index)).draw(new ContentCanvasScope(scope, this, index + 1));
        } else {
            drawInner(scope);
        }
    }

    /** Draws what this step wraps; the inner step overrides this to draw the children. */
    protected void drawInner(AndroidCanvasScope scope) {
        long saved = scope.size;
        wrapped.draw(scope);
        scope.size = saved;
    }

    /**
     * Collects, outermost first, the pointer-input nodes under the point (x, y) given in the outer
     * step's coordinates, each with the point moved into its step's coordinates.
     */
    public final void hitTest(float px, float py, List<PointerHit> hits) {
        if (!placed) {
            return;
        }
        float localX = px - x;
        float localY = py - y;
        if (localX < 0 || localY < 0 || localX >= measuredWidth || localY >= measuredHeight) {
            return;
        }
        for (BaseNode node : pointerNodes) {
            hits.add(new PointerHit(node, this, localX, localY));
        }
        hitTestInner(localX, localY, hits);
    }

    protected void hitTestInner(float px, float py, List<PointerHit> hits) {
        wrapped.hitTest(px, py, hits);
    }

    /** Where other's top-left corner is in this step's coordinates (two packed floats). */
    public final long localPositionOf(NodeCoordinator other) {
        float[] from = other.positionInHost();
        float[] to = positionInHost();
        return SizeValues.pack(from[0] - to[0], from[1] - to[1]);
    }

    /** A position in this step (two packed floats) moved into the host view's coordinates. */
    public final long localToRoot(long local) {
        float[] origin = positionInHost();
        return SizeValues.pack(Float.intBitsToFloat((int) (local >> 32)) + origin[0], Float.intBitsToFloat((int) local) + origin[1]);
    }

    /** The position of this step's top-left corner in the host view. */
    public final float[] positionInHost() {
        float px = 0;
        float py = 0;
        NodeCoordinator step = this;
        while (step != null) {
            px += step.x;
            py += step.y;
            if (step.wrappedBy != null) {
                step = step.wrappedBy;
            } else {
                LayoutNode parent = step.layoutNode.parent;
                step = parent == null ? null : parent.inner;
            }
        }
        return new float[] {px, py};
    }
}
