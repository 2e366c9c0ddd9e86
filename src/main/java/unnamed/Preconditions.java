/*
 * Checks: the Health Connect record values ones throw IllegalArgumentException naming the field when
 * the value is not acceptable; fail reports a state check that did not hold.
 */
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    /** The value must be a finite number (not NaN, not infinite). */
    public static void requireFinite(double value, String name) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(name + " must not be NaN or infinite, currently " + value + ".");
        }
    }

    /** The value must not be above the limit. */
    public static void requireAtMost(double value, double limit, String name) {
        if (value > limit) {
            throw new IllegalArgumentException(name + " must not be more than " + limit + ", currently " + value + ".");
        }
    }

    /** A state check failed: throws IllegalStateException. */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    /** A required value was null: throws NullPointerException with message. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
