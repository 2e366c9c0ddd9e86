/*
 * Drawing node that builds its drawing once and reuses it: A, run with the scope sz, returns the
 * drawing (a Callback2 that paints into the content draw scope). The drawing is built again when
 * the drawn size changes or after K0.
 */
package unnamed;

public final class rz extends a43 implements DrawingNode {
    public final sz scope;
    public mh1 A;
    private Callback2 drawing;

    public rz(sz scope, mh1 block) {
        this.scope = scope;
        this.A = block;
    }

    /** Drops the built drawing, so the next draw runs A again, and asks for that draw. */
    public final void K0() {
        drawing = null;
        invalidate();
    }

    @Override
    public void draw(ContentCanvasScope contentDrawScope) {
        long size = contentDrawScope.getSize();
        if (drawing == null || scope.size != size) {
            scope.size = size;
            drawing = (Callback2) A.invoke(scope);
        }
        drawing.invoke(contentDrawScope);
    }
}
