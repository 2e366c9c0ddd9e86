/*
 * Lines drawn with text: bit 1 underline, bit 2 line-through. d is none.
 */
package unnamed;

public final class lj4 {
    public static final lj4 d = new lj4(0);

    public final int mask;

    public lj4(int mask) {
        this.mask = mask;
    }

    public void applyTo(android.graphics.Paint paint) {
        paint.setUnderlineText((mask & 1) != 0);
        paint.setStrikeThruText((mask & 2) != 0);
    }
}
