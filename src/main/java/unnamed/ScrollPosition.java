/*
 * The scroll position of a scroll container, in pixels from the start, between 0 and maxValue
 * (what the content is longer than its viewport). scrollBy moves it and has the container laid
 * out again; the consumed amount is returned. SAVER keeps a position across its host's recreation
 * as its value.
 */
package unnamed;

public class ScrollPosition {
    public static final Saver SAVER = new Saver() {
        @Override
        public Object save(Object value) {
            return ((ScrollPosition) value).value;
        }

        @Override
        public Object restore(Object saved) {
            return new ScrollPosition((Integer) saved);
        }
    };

    public final InteractionTracker interactionSource = new InteractionTracker();
    public int value;
    public int maxValue = Integer.MAX_VALUE;
    public LayoutNode container;

    public ScrollPosition(int initial) {
        this.value = initial;
    }

    public float scrollBy(float delta) {
        int target = Math.max(0, Math.min(maxValue, Math.round(value + delta)));
        int consumed = target - value;
        if (consumed != 0) {
            value = target;
            if (container != null) {
                container.invalidate();
            }
        }
        return consumed;
    }

    /** Called by the container's layout with the overflow it measured; keeps value inside it. */
    public void setMaxValue(int max) {
        maxValue = Math.max(0, max);
        if (value > maxValue) {
            value = maxValue;
        }
    }
}
