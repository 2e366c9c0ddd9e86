/*
 * Scroll containers: rememberLayoutState keeps a scroll position for a composable, and
 * createOrientedLayout makes a modifier chain scroll its content vertically (or horizontally):
 * clipped to the bounds, dragged by the finger, laid out at the position.
 */
package unnamed;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static ScrollPosition rememberLayoutState(Composer composer) {
        composer.startReplaceGroup(-1464256199);
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.Empty) {
            value = new ScrollPosition(0);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return (ScrollPosition) value;
    }

    public static Modifier2 createOrientedLayout(Modifier modifier, ScrollPosition state, boolean isVertical) {
        Orientation orientation = isVertical ? Orientation.Vertical : Orientation.Horizontal;
        DialogColors base = DialogColors.INSTANCE;
        return modifier.then(ScrollClipping.clip(base, isVertical ? ClipDirection.VERTICAL : ClipDirection.HORIZONTAL))
                .then(new ScrollGestureElement(null, null, state.interactionSource, orientation, state, true, true))
                .then(new ScrollLayoutElement(state, isVertical));
    }
}
