/*
 * The horizontal divider under its short name: a(modifier, color, thickness, composer, changed,
 * defaults); defaults bit 2 leaves the colour and bit 4 the thickness to Dividers' own (the
 * outline colour, 1 dp).
 */
package unnamed;

public final class zn6 {
    private zn6() {
    }

    public static void a(Modifier modifier, long color, float thickness, Composer composer, int changed, int defaults) {
        Dividers.HorizontalDivider(modifier, (defaults & 4) != 0 ? 0f : thickness, (defaults & 2) != 0 ? 0L : color,
                composer, changed);
    }
}
