/*
 * The position of a vertical ruler made from others: mode 0 takes the rightmost of their x
 * positions (the innermost left edge), mode 1 the leftmost (the innermost right edge). Where none
 * has a position, the default passed in is given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class z06 implements Function1<Float, Float> {
    public final zr1[] rulers;
    public final int mode;

    public z06(zr1[] rulers, int mode) {
        this.rulers = rulers;
        this.mode = mode;
    }

    @Override
    public Float invoke(Float defaultValue) {
        float value = zr1.merge(rulers, mode == 0);
        return Float.isNaN(value) ? defaultValue : value;
    }
}
