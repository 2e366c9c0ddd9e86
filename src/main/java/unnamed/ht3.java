/*
 * Helpers: l joins three strings; w ends a transformed draw, restoring the canvas saved at its
 * start and the size it had then.
 */
package unnamed;

public final class ht3 {
    private ht3() {
    }

    public static String l(String first, String second, String third) {
        return first + second + third;
    }

    public static void w(m70 context, long savedSize) {
        context.n().j();
        context.r(savedSize);
    }
}
