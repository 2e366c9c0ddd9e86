/*
 * Modifier element of a scroll container's drag handling (see ScrollGestureNode). The two leading
 * values (overscroll and fling behaviour) and the interaction source are taken as given; the
 * gesture reports to the state's own interaction source. reverseDirection is not supported: the
 * content always follows the finger.
 */
package unnamed;

public final class ScrollGestureElement extends ModifierNodeElement<ScrollGestureNode> {
    public final Object overscroll;
    public final Object flingBehavior;
    public final InteractionTracker interactionSource;
    public final Orientation orientation;
    public final ScrollPosition state;
    public final boolean enabled;
    public final boolean followFinger;

    public ScrollGestureElement(Object overscroll, Object flingBehavior, InteractionTracker interactionSource,
                                Orientation orientation, ScrollPosition state, boolean enabled, boolean followFinger) {
        this.overscroll = overscroll;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.followFinger = followFinger;
    }

    @Override
    public ScrollGestureNode create() {
        ScrollGestureNode node = new ScrollGestureNode();
        update(node);
        return node;
    }

    @Override
    public void update(ScrollGestureNode node) {
        node.state = state;
        node.orientation = orientation;
        node.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollGestureElement && ((ScrollGestureElement) other).state == state
                && ((ScrollGestureElement) other).orientation == orientation
                && ((ScrollGestureElement) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return (state.hashCode() * 31 + orientation.hashCode()) * 31 + Boolean.hashCode(enabled);
    }
}
