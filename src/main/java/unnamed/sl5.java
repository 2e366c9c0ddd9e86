/*
 * Text coloured with one plain colour. a is the unspecified colour, which text without a set colour
 * uses.
 */
package unnamed;

public final class sl5 implements tl5 {
    public static final sl5 a = new sl5(ColorValues.UNSPECIFIED);

    private final long color;

    public sl5(long color) {
        this.color = color;
    }

    @Override
    public float a() {
        return ColorValues.alpha(color);
    }

    @Override
    public long b() {
        return color;
    }

    @Override
    public gv c() {
        return null;
    }
}
