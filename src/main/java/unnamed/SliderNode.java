/*
 * Drawing and pointer-input node of a slider: a track with the part before the value in the
 * primary colour and a round thumb at the value. Pressing or dragging on it (when enabled) moves
 * the value to the finger and calls onValueChange with the new value inside the range; the
 * touches are consumed.
 */
package unnamed;

/**
 * Draws the slider from value and range, and turns touches into new values through onValueChange.
 * The node never sets value itself: a new value shows only after the owner passes it back through
 * SliderElement.update. The dragging flag links a press to its moves and its release, and onCancel
 * clears it.
 */
public final class SliderNode extends ModifierNode implements DrawingNode, TimedListener, SemanticsProvider {
    public float value;
    public FloatSpan range;
    public boolean enabled;
    public Object onValueChange;
    private boolean dragging;

    /**
     * A range with no width gives 0. Otherwise the result is held within 0..1: with range 0..10
     * and value 15, it is 1.
     */
    private float fraction() {
        float span = range.end - range.start;
        return span <= 0f ? 0f : Math.max(0f, Math.min(1f, (value - range.start) / span));
    }

    @Override
    public void draw(ContentCanvasScope scope) {
        float width = scope.getWidth();
        float height = scope.getHeight();
        // Half the height insets both ends of the track, and the thumb's radius is half of that.
        // For width 200, height 40 and fraction 0.5, the inset is 20, usable is 160 and x is 100.
        float thumb = height / 2f;
        float trackHeight = scope.toPxFloat(4f);
        float top = (height - trackHeight) / 2f;
        float usable = Math.max(0f, width - 2 * thumb);
        float x = thumb + usable * fraction();
        float alpha = enabled ? 1f : 0.38f;
        scope.getCanvas().drawRoundRect(thumb, top, width - thumb, top + trackHeight, trackHeight / 2f, trackHeight / 2f,
                scope.paintFor(ColorValues.withAlpha(ProgressIndicators.TRACK, alpha)));
        scope.getCanvas().drawRoundRect(thumb, top, x, top + trackHeight, trackHeight / 2f, trackHeight / 2f,
                scope.paintFor(ColorValues.withAlpha(ThemeColors.PRIMARY, alpha)));
        scope.getCanvas().drawCircle(x, height / 2f, thumb * 0.5f, scope.paintFor(ColorValues.withAlpha(ThemeColors.PRIMARY, alpha)));
        scope.drawContent();
    }

    @Override
    public void onSample(PointerEvent pointerEvent, PointerEventPass pass, long size) {
        // Only the first change is read, and only on the Main pass.
        if (pass != PointerEventPass.Main || !enabled || pointerEvent.changes.isEmpty()) {
            return;
        }
        PointerInputChange change = pointerEvent.changes.get(0);
        if (pointerEvent.type == PointerEventType.Press) {
            if (change.isConsumed()) {
                return;
            }
            // A press starts the drag and then falls through, so pressing also moves the value to
            // the finger.
            dragging = true;
        } else if (pointerEvent.type == PointerEventType.Release) {
            if (!dragging) {
                return;
            }
            dragging = false;
            change.consume();
            return;
        } else if (pointerEvent.type != PointerEventType.Move || !dragging) {
            return;
        }
        change.consume();
        // The size packs the width in its high 32 bits and the height in its low 32 bits.
        int width = (int) (size >> 32);
        int height = (int) size;
        float thumb = height / 2f;
        // A minimum of 1 keeps the division finite. With width 200 and height 40, a finger at x 60
        // gives (60 - 20) / 160 = 0.25, which is 2.5 in range 0..10.
        float usable = Math.max(1f, width - 2 * thumb);
        float position = Math.max(0f, Math.min(1f, (SizeValues.first(change.position) - thumb) / usable));
        float newValue = range.start + position * (range.end - range.start);
        // The callback runs only when the value actually changes.
        if (newValue != value && onValueChange != null) {
            ComposableLambdas.call(onValueChange, Float.valueOf(newValue));
        }
    }

    @Override
    public void onCancel() {
        dragging = false;
    }

    @Override
    public void applySemantics(SemanticsScope scope) {
        scope.set("ProgressBarRangeInfo", value + " in " + range);
    }
}
