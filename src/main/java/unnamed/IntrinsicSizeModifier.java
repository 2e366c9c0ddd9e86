/*
 * Layout node that raises sizes to configured minimums given in dp. scope.R converts each minimum
 * to pixels, and NaN means no minimum. The four intrinsic callbacks ask the child for its
 * intrinsic size and return the larger of that and the converted minimum. B and o use minHeight,
 * while S and g use minWidth. The measure pass e substitutes a minimum only where the incoming
 * minimum is zero, measures the child, and reports the child's own size.
 */
package unnamed;

/**
 * Layout node that enforces a minimum width and height (in dp) on its child,
 * both for intrinsic measurements and for the actual measurement.
 */
public final class IntrinsicSizeModifier extends a43 implements ij2 {

    /**
     * Either field set to NaN disables that dimension's minimum in all five callbacks.
     */
    public float minWidth;
    public float minHeight;

    @Override
    public final int B(nw2 scope, u03 measurable, int extent) {
        // For example, if the child reports 30 px and minHeight converts to 48 px, the result is
        // 48. A child reporting 60 px keeps 60.
        int measured = measurable.e0(extent);
        int minimum;
        if (!Float.isNaN(this.minHeight)) {
            minimum = scope.R(this.minHeight);
        } else {
            minimum = 0;
        }
        return measured < minimum ? minimum : measured;
    }

    @Override
    public final int S(nw2 scope, u03 measurable, int extent) {
        int measured = measurable.S(extent);
        int minimum;
        if (!Float.isNaN(this.minWidth)) {
            minimum = scope.R(this.minWidth);
        } else {
            minimum = 0;
        }
        return measured < minimum ? minimum : measured;
    }

    @Override
    public final int o(nw2 scope, u03 measurable, int extent) {
        int measured = measurable.f(extent);
        int minimum;
        if (!Float.isNaN(this.minHeight)) {
            minimum = scope.R(this.minHeight);
        } else {
            minimum = 0;
        }
        return measured < minimum ? minimum : measured;
    }

    @Override
    public final int g(nw2 scope, u03 measurable, int extent) {
        int measured = measurable.a0(extent);
        int minimum;
        if (!Float.isNaN(this.minWidth)) {
            minimum = scope.R(this.minWidth);
        } else {
            minimum = 0;
        }
        return measured < minimum ? minimum : measured;
    }

    @Override
    public final a13 e(b13 scope, u03 measurable, long constraints) {
        // A set minimum replaces an incoming minimum of zero, clamped to the incoming maximum.
        int minW;
        int minH;
        // The configured minimum applies only when the incoming minimum width is 0; a nonzero
        // incoming minimum is kept. For example, a minimum converting to 120 px with an incoming
        // maximum of 100 gives minW 100.
        if (!Float.isNaN(this.minWidth) && og0.j(constraints) == 0) {
            int px = scope.R(this.minWidth);
            int max = og0.h(constraints);
            if (px < 0) {
                px = 0;
            }
            if (px > max) {
                px = max;
            }
            minW = px;
        } else {
            minW = og0.j(constraints);
        }
        int maxW = og0.h(constraints);
        if (!Float.isNaN(this.minHeight) && og0.i(constraints) == 0) {
            int px = scope.R(this.minHeight);
            int max = og0.g(constraints);
            int clamped = 0;
            // Negative converted values become 0 before the cap at the maximum height, so the
            // minimum never exceeds the maximum.
            if (px >= 0) {
                clamped = px;
            }
            if (clamped > max) {
                clamped = max;
            }
            minH = clamped;
        } else {
            minH = og0.i(constraints);
        }
        // Maximum width and height pass through unchanged, so only the minimums are changed for
        // the child.
        cp3 placeable = measurable.e(pg0.a(minW, maxW, minH, og0.g(constraints)));
        int width = placeable.k;
        int height = placeable.l;
        tq placement = new tq(placeable, 11);
        // The layout takes the child's measured size, which already respects the adjusted
        // minimums.
        return scope.i0(width, height, q31.k, placement);
    }
}
