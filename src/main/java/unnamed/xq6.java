/*
 * Pointer id helpers: e prints an id as PointerId(value=...).
 */
package unnamed;

public final class xq6 {
    private xq6() {
    }

    public static String e(long id) {
        return "PointerId(value=" + id + ")";
    }
}
