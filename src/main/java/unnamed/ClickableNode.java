/*
 * Pointer-input node that runs onClick on a tap: a press inside the node that no node further in
 * consumed, followed by a release inside it. The press and the release are consumed so nodes
 * further out do not act on them too; moving out of the node, a move a node further out consumed
 * (a scroll), or a cancel, drops the press. A disabled node does nothing. It also marks its node
 * as clickable in semantics.
 */
package unnamed;

public class ClickableNode extends ModifierNode implements TimedListener, SemanticsProvider {
    public boolean enabled = true;
    public Object onClick;
    private boolean pressed;

    @Override
    public void onSample(PointerEvent pointerEvent, PointerEventPass pass, long size) {
        if (!enabled || pointerEvent.changes.isEmpty()) {
            return;
        }
        PointerInputChange change = pointerEvent.changes.get(0);
        if (pass == PointerEventPass.Final) {
            // A node further out (a scroll container) took the move: this is no longer a tap.
            if (pointerEvent.type == PointerEventType.Move && change.isConsumed()) {
                pressed = false;
            }
            return;
        }
        if (pass != PointerEventPass.Main) {
            return;
        }
        int width = (int) (size >> 32);
        int height = (int) size;
        float x = SizeValues.first(change.position);
        float y = SizeValues.second(change.position);
        boolean inside = x >= 0 && y >= 0 && x < width && y < height;
        if (pointerEvent.type == PointerEventType.Press) {
            if (!change.isConsumed() && inside) {
                pressed = true;
                change.consume();
            }
        } else if (pointerEvent.type == PointerEventType.Move) {
            if (!inside || change.isConsumed()) {
                pressed = false;
            }
        } else if (pointerEvent.type == PointerEventType.Release) {
            boolean tap = pressed && inside && !change.isConsumed();
            pressed = false;
            if (tap) {
                change.consume();
                ComposableLambdas.call0(onClick);
            }
        }
    }

    @Override
    public void onCancel() {
        pressed = false;
    }

    @Override
    public void onDetach() {
        pressed = false;
    }

    @Override
    public void applySemantics(SemanticsScope scope) {
        scope.set("OnClick", onClick);
        if (!enabled) {
            scope.set("Disabled", Boolean.TRUE);
        }
    }
}
