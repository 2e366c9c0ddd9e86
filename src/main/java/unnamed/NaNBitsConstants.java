/*
 * Holds one constant, VALUE, which the static initializer sets to zero.
 */
package unnamed;

public abstract class NaNBitsConstants {

    public static final int VALUE;

    static {
        VALUE = 0;
        // Results are discarded.
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
