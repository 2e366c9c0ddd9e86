/*
 * The content colour local under its short name: a is Locals.contentColor, the colour text and
 * icons take when they are given none.
 */
package unnamed;

public final class vg0 {
    public static final p11 a = (p11) Locals.contentColor;

    private vg0() {
    }
}
