/*
 * A colour, boxed: a holds it packed as ColorValues packs colours. The static members read packed
 * colours: b is black (the default text colour), b(colour, alpha) the colour with another alpha,
 * c(colour) its alpha and h(colour) its text. The field h holds the class's stability flags (0: a
 * stable value, as every colour is).
 */
package unnamed;

public final class a90 {
    public static final long b = ColorValues.DEFAULT;
    public static final int h = 0;

    public final long a;

    public a90(long color) {
        this.a = color;
    }

    public static long b(long color, float alpha) {
        return ColorValues.withAlpha(color, alpha);
    }

    public static float c(long color) {
        return ColorValues.alpha(color);
    }

    public static String h(long color) {
        return "Color(" + Integer.toHexString(ColorValues.toArgb(color)) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a90 && ((a90) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return h(a);
    }
}
