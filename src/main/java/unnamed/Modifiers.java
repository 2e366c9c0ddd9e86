/*
 * The scrolling of a content list (Compose's scrollable): drags along orientation move the list's
 * scroll position while enabled, reported to the interaction source.
 */
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier2 withPadding(Modifier2 modifier, ContentState state, Orientation orientation,
                                        Object overscroll, boolean enabled, Object flingBehavior,
                                        InteractionTracker interactionSource) {
        return modifier.then(new ScrollGestureElement(overscroll, flingBehavior, interactionSource, orientation,
                state.list.position, enabled, true));
    }
}
