/*
 * Layout constraints boxed as an object: a is the packed value (see Constraints). j, h, i and g
 * read a packed value's minimum width, maximum width, minimum height and maximum height.
 */
package unnamed;

public final class og0 {
    public final long a;

    public og0(long a) {
        this.a = a;
    }

    public static int j(long constraints) {
        return Constraints.minWidthOf(constraints);
    }

    public static int h(long constraints) {
        return Constraints.maxWidthOf(constraints);
    }

    public static int i(long constraints) {
        return Constraints.minHeightOf(constraints);
    }

    public static int g(long constraints) {
        return Constraints.maxHeightOf(constraints);
    }
}
