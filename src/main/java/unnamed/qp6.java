/*
 * Scrolling under the short names screens call it by: f keeps a scroll position for the composable
 * (LayoutModifiers.rememberLayoutState), h makes a modifier chain scroll its content by that
 * position, vertically when asked (LayoutModifiers.createOrientedLayout).
 */
package unnamed;

public final class qp6 {
    private qp6() {
    }

    public static ScrollPosition f(Composer composer) {
        return LayoutModifiers.rememberLayoutState(composer);
    }

    public static Modifier2 h(Modifier modifier, ScrollPosition state, boolean isVertical) {
        return LayoutModifiers.createOrientedLayout(modifier, state, isVertical);
    }
}
