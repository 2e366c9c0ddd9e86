/*
 * Modifier element of a slider at a value in a range (see SliderNode).
 */
package unnamed;

/**
 * Carries a slider's value, range, enabled flag and callback. create builds a node and fills it
 * through update, and update writes all four fields and then invalidates the node. equals compares
 * the callback by identity and hashCode uses its identity hash, so the two stay consistent. As a
 * result, a callback that is a new object compares unequal even when it behaves the same.
 */
public final class SliderElement extends ModifierNodeElement<SliderNode> {
    public final float value;
    public final FloatSpan range;
    public final boolean enabled;
    public final Object onValueChange;

    public SliderElement(float value, FloatSpan range, boolean enabled, Object onValueChange) {
        this.value = value;
        this.range = range;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
    }

    @Override
    public SliderNode create() {
        SliderNode node = new SliderNode();
        update(node);
        return node;
    }

    @Override
    public void update(SliderNode node) {
        node.value = value;
        node.range = range;
        node.enabled = enabled;
        node.onValueChange = onValueChange;
        // The node reads these fields when it draws and handles touches, so it is invalidated
        // after they are all set.
        node.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SliderElement)) {
            return false;
        }
        SliderElement o = (SliderElement) other;
        return o.value == value && o.range.equals(range) && o.enabled == enabled && o.onValueChange == onValueChange;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(value) * 31 + range.hashCode()) * 31 + Boolean.hashCode(enabled)) * 31
                + System.identityHashCode(onValueChange);
    }
}
