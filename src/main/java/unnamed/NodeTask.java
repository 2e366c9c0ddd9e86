/*
 * A deferred step of a modifier node, run by ObserverNodes.observeReads. Kind 4 builds a
 * background's outline: the node's shape at the draw scope's size, direction and density, left
 * in the node's pendingCache for draw to take.
 */
package unnamed;

public final class NodeTask implements Runnable {
    public final int kind;
    public final Object node;
    public final Object scope;

    public NodeTask(int kind, Object node, Object scope) {
        this.kind = kind;
        this.node = node;
        this.scope = scope;
    }

    @Override
    public void run() {
        if (kind == 4) {
            CachedPainter painter = (CachedPainter) node;
            ContentCanvasScope canvas = (ContentCanvasScope) scope;
            painter.pendingCache = painter.painterTint.createOutline(canvas.getSize(), canvas.getLayoutDirection(), canvas);
        }
    }
}
