/*
 * Box helpers under the names the copy calls them by: a is Box(modifier) with no content (a node
 * that only draws its modifier, such as a divider line); c is the box measure policy for an
 * alignment, the shared plain one (v8.h) for top-start without min constraints passed on.
 */
package unnamed;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        UiLayout.layout(composer, v8.h, modifier, null);
    }

    public static z03 c(Alignment alignment, boolean propagateMinConstraints) {
        return alignment == Alignment.DEFAULT && !propagateMinConstraints ? v8.h : new z03(alignment, propagateMinConstraints);
    }
}
