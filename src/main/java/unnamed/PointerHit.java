/*
 * One pointer-input node found under a touch: the node, the layout step it takes input in and the
 * touch position in that step's coordinates.
 */
package unnamed;

public final class PointerHit {
    public final BaseNode node;
    public final NodeCoordinator coordinator;
    public final float x;
    public final float y;

    public PointerHit(BaseNode node, NodeCoordinator coordinator, float x, float y) {
        this.node = node;
        this.coordinator = coordinator;
        this.x = x;
        this.y = y;
    }
}
