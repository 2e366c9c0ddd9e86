/*
 * Pointer-input node dragging a scroll container: once a pressed pointer has moved more than the
 * touch slop (8 dp) along the axis, every move scrolls the position by the distance moved (content
 * follows the finger) and is consumed, so taps underneath are dropped. Disabled, it does nothing.
 */
package unnamed;

public final class ScrollGestureNode extends ModifierNode implements TimedListener {
    public ScrollPosition state;
    public Orientation orientation;
    public boolean enabled;
    private boolean down;
    private boolean dragging;
    private float travelled;
    private final Object drag = new Object();

    private float along(long offset) {
        return orientation == Orientation.Vertical ? SizeValues.second(offset) : SizeValues.first(offset);
    }

    @Override
    public void onSample(PointerEvent pointerEvent, PointerEventPass pass, long size) {
        if (pass != PointerEventPass.Main || !enabled || pointerEvent.changes.isEmpty()) {
            return;
        }
        PointerInputChange change = pointerEvent.changes.get(0);
        if (pointerEvent.type == PointerEventType.Press) {
            down = true;
            dragging = false;
            travelled = 0f;
        } else if (pointerEvent.type == PointerEventType.Move && down) {
            float delta = along(change.position) - along(change.previousPosition);
            if (!dragging) {
                travelled += delta;
                float slop = 8f * layoutNode.getDensity();
                if (Math.abs(travelled) > slop && !change.isConsumed()) {
                    dragging = true;
                    state.interactionSource.start(drag);
                    delta = travelled - Math.signum(travelled) * slop;
                }
            }
            if (dragging) {
                change.consume();
                state.scrollBy(-delta);
            }
        } else if (pointerEvent.type == PointerEventType.Release) {
            if (dragging) {
                change.consume();
                state.interactionSource.end(drag);
            }
            down = false;
            dragging = false;
        }
    }

    @Override
    public void onCancel() {
        if (dragging) {
            state.interactionSource.end(drag);
        }
        down = false;
        dragging = false;
    }
}
