/*
 * Equality of two floats as boxed Floats compare: every NaN equals every other NaN, and 0.0 and -0.0
 * differ. Unit values such as dp, whose "unspecified" is NaN, are compared this way.
 */
package unnamed;

public final class FloatEquality {
    private FloatEquality() {
    }

    public static boolean equalsFloats(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
