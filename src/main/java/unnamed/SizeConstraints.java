/*
 * Constraints.offset under its short name and argument order: i(horizontal, vertical,
 * constraints) grows (or, negative, shrinks) every bound by the given pixels.
 */
package unnamed;

public final class SizeConstraints {
    private SizeConstraints() {
    }

    public static long i(int horizontal, int vertical, long constraints) {
        return Constraints.offset(constraints, horizontal, vertical);
    }
}
