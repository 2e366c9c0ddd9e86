/*
 * One pointer event as a node sees it: what happened (type) and the change of every pointer
 * involved, with positions in the node's own coordinates.
 */
package unnamed;

import java.util.List;

public final class PointerEvent {
    public final List<PointerInputChange> changes;
    public final PointerEventType type;

    public PointerEvent(List<PointerInputChange> changes, PointerEventType type) {
        this.changes = changes;
        this.type = type;
    }

    public List<PointerInputChange> getChanges() {
        return changes;
    }

    public PointerEventType getType() {
        return type;
    }
}
