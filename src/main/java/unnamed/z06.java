/*
 * The position of a ruler made from others, vertical here (yr1 is the horizontal one): mode 0 takes
 * the largest of their positions (the innermost left or top edge), mode 1 the smallest (the
 * innermost right or bottom edge). Where none has a position, the default passed in is given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class z06 implements Function1<Float, Float> {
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
