/*
 * The scope a DrawingNode draws in. It is the host's canvas scope sized to the node's layout step
 * (canvasScope), plus drawContent, which draws everything further in: the next drawing node of the
 * same step, or else the inner steps and the children. As an sj2 it is also the draw scope the
 * renamed draw callbacks take: a is drawContent, k a canvas draw scope over the same Canvas and size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class ContentCanvasScope extends sj2 implements CanvasScope {
    public final AndroidCanvasScope canvasScope;
    private final NodeCoordinator coordinator;
    private final int nextDrawNode;

    public ContentCanvasScope(AndroidCanvasScope canvasScope, NodeCoordinator coordinator, int nextDrawNode) {
        super(new q10(new m70(new o10(canvasScope.getCanvas()), canvasScope.getSize())));
        this.canvasScope = canvasScope;
        this.coordinator = coordinator;
        this.nextDrawNode = nextDrawNode;
    }

    public void drawContent() {
        coordinator.drawFrom(canvasScope, nextDrawNode);
    }

    @Override
    public void a() {
        drawContent();
    }

    @Override
    public Canvas getCanvas() {
        return canvasScope.getCanvas();
    }

    @Override
    public long getSize() {
        return canvasScope.getSize();
    }

    @Override
    public LayoutDirectionValue getLayoutDirection() {
        return canvasScope.getLayoutDirection();
    }

    @Override
    public Paint paintFor(long color) {
        return canvasScope.paintFor(color);
    }

    @Override
    public float getDensity() {
        return canvasScope.getDensity();
    }

    @Override
    public float getFontScale() {
        return canvasScope.getFontScale();
    }
}
