/*
 * Range checks for Health Connect record values: each throws IllegalArgumentException naming the
 * field when its value is out of range.
 */
package unnamed;

public final class mq6 {
    private mq6() {
    }

    /** The value must be zero or more. */
    public static void i(double value, String name) {
        if (!(value >= 0.0)) {
            throw new IllegalArgumentException(name + " must not be negative, currently " + value + ".");
        }
    }

    /** The value must not be above the limit. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void k(Comparable value, Comparable limit, String name) {
        if (value.compareTo(limit) > 0) {
            throw new IllegalArgumentException(name + " must not be more than " + limit + ", currently " + value + ".");
        }
    }
}
