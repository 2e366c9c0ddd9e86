/*
 * The position of a horizontal ruler made from others: mode 0 takes the largest of their y
 * positions (the innermost top edge), mode 1 the smallest (the innermost bottom edge). Where none
 * has a position, the default passed in is given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class yr1 implements Function1<Float, Float> {
    public final zr1[] rulers;
    public final int mode;

    public yr1(zr1[] rulers, int mode) {
        this.rulers = rulers;
        this.mode = mode;
    }

    @Override
    public Float invoke(Float defaultValue) {
        float value = zr1.merge(rulers, mode == 0);
        return Float.isNaN(value) ? defaultValue : value;
    }
}
