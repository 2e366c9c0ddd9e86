/*
 * Works out a policy's intrinsic size by measuring it against stand-in children: each child
 * reports its own min or max intrinsic size as its measured size and is never placed. The policy
 * runs with the other dimension fixed and the asked dimension unbounded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for one child while a policy is measured for intrinsics. Its measure reports the
 * child's intrinsic size instead of measuring the child for real, and it forwards intrinsic
 * queries and parent data to the child unchanged.
 */
public final class IntrinsicProbe extends Placeable implements LayoutResolver {
    private final LayoutResolver child;
    private final boolean min;
    private final boolean widthAsked;

    private IntrinsicProbe(LayoutResolver child, boolean min, boolean widthAsked) {
        this.child = child;
        this.min = min;
        this.widthAsked = widthAsked;
    }

    @Override
    public Placeable measure(long constraints) {
        // Recorded on the Placeable as the constraints it was measured with, as a real measure
        // would record them.
        measurementConstraints = constraints;
        if (widthAsked) {
            // Width asked: the height is fixed at the constraints' maximum, and the child's min or
            // max intrinsic width at that height becomes the width. For example, height 40 with
            // minIntrinsicWidth(40) of 100 gives width 100, and the height is then
            // maxIntrinsicHeight(100).
            int height = Constraints.maxHeightOf(constraints);
            int w = min ? child.minIntrinsicWidth(height) : child.maxIntrinsicWidth(height);
            int h = child.maxIntrinsicHeight(w);
            setMeasuredSize(w, h);
        } else {
            // The mirror case: the width is fixed at the constraints' maximum, and the child's min
            // or max intrinsic height there becomes the height.
            int width = Constraints.maxWidthOf(constraints);
            int h = min ? child.minIntrinsicHeight(width) : child.maxIntrinsicHeight(width);
            int w = child.maxIntrinsicWidth(h);
            setMeasuredSize(w, h);
        }
        return this;
    }

    /**
     * A probe is only measured, so placing it does nothing.
     */
    @Override
    protected void placeAt(int x, int y) {
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return child.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return child.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return child.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return child.maxIntrinsicHeight(width);
    }

    @Override
    public Object getParentData() {
        return child.getParentData();
    }

    private static List wrap(List measurables, boolean min, boolean widthAsked) {
        ArrayList out = new ArrayList(measurables.size());
        for (Object m : measurables) {
            out.add(new IntrinsicProbe((LayoutResolver) m, min, widthAsked));
        }
        return out;
    }

    /**
     * Policies take a RowScope, so a plain Density is wrapped in a RowContent first.
     */
    private static RowScope scopeOf(Density density) {
        if (density instanceof RowScope) {
            return (RowScope) density;
        }
        return new RowContent(density);
    }

    public static int measureWidth(MeasurePolicy policy, Density density, List measurables, int height, boolean min) {
        // The width is unbounded and the height runs from 0 to the given value. The width the
        // policy settles on, with every child reporting the intrinsic width that min selects, is
        // the answer.
        long constraints = Constraints.create(0, Constraints.INFINITY, 0, height);
        return policy.measure(scopeOf(density), wrap(measurables, min, true), constraints).getWidth();
    }

    public static int measureHeight(MeasurePolicy policy, Density density, List measurables, int width, boolean min) {
        // The same as measureWidth with the axes swapped: the width runs from 0 to the given
        // value, the height is unbounded, and the resulting height is returned.
        long constraints = Constraints.create(0, width, 0, Constraints.INFINITY);
        return policy.measure(scopeOf(density), wrap(measurables, min, false), constraints).getHeight();
    }
}
